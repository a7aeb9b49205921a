/*
 * Runnable that applies one of two actions to a watermark editor overlay, chosen by a type code.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

import com.zentania.wbgsjwd.databinding.ViewWatermarkEditorOverlayBinding;

public final class WatermarkOverlayTask implements Runnable {
   public final int type;
   public final WatermarkEditorOverlayView view;

   public WatermarkOverlayTask(WatermarkEditorOverlayView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      // Types 0 and 1 and any unknown code all recenter the overlay on its bounds; only type 2
      // differs.
      switch (this.type) {
         case 0:
            {
               view.centerOnBounds();
               return;
            }
         case 1:
            {
               view.centerOnBounds();
               return;
            }
         case 2:
            {
               // Pivot the overlay around the centre of the watermark text.
               ViewWatermarkEditorOverlayBinding binding = view.getBinding();
               float left = binding.tvWatermarkText.getLeft();
               // The pivot is the text view's left edge plus half its width: with left 40 and
               // width 200, pivot X is 40 + 100 = 140.
               view.setPivotX(binding.tvWatermarkText.getWidth() / 2.0F + left);
               float top = binding.tvWatermarkText.getTop();
               // Same rule vertically: top 20 and height 60 give pivot Y 20 + 30 = 50.
               view.setPivotY(binding.tvWatermarkText.getHeight() / 2.0F + top);
               return;
            }
         default:
            {
               view.centerOnBounds();
               return;
            }
      }
   }
}
