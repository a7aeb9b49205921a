/*
 * A Function0 bound to one watermark fragment. Depending on the type fixed at construction, invoke
 * either asks the fragment's view model to save the image or builds a LoadingDialogController for
 * the fragment.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

import com.zentania.wbgsjwd.module.base.LoadingDialogController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves two callbacks picked by type, so each caller must pass the intended type.
 */
public final class WaterMarkerFragmentAction implements Function0 {
   public final int type;
   public final WaterMarkerFragment fragment;

   public WaterMarkerFragmentAction(WaterMarkerFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   // Type 0 saves the image; any other type creates the loading dialog controller.
   @Override
   public final Object invoke() {
      switch (type) {
         case 0:
            this.fragment.getViewModel().saveImage();
            // Unit.INSTANCE is the value a Kotlin () -> Unit caller expects back.
            return Unit.INSTANCE;
         default:
            // Each call builds a fresh controller; nothing is cached between calls.
            return new LoadingDialogController(this.fragment);
      }
   }
}
