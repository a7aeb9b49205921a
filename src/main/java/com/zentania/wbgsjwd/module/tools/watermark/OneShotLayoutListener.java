/*
 * Layout-change listener whose action is chosen by a type code, with its target held as a plain
 * Object.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

import android.view.View;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
   public final int type;
   public final Object target;

   public OneShotLayoutListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch (type) {
         case 0:
            // Type 0 unregisters itself before asking the watermark fragment to update editor
            // bounds, so that update runs on the first layout change only.
            v.removeOnLayoutChangeListener(this);
            ((WaterMarkerFragment) this.target).updateEditorBounds();
            return;
         // Any other type only casts the target to widget.LayoutHost; a target of another type
         // throws ClassCastException.
         default:
             {
                 ((widget.LayoutHost) this.target).getClass();
                 return;
             }
      }
   }
}
