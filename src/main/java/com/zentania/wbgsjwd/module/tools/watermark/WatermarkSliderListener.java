/*
 * Slider callback that pushes a user-made value into the watermark view model and then refreshes
 * the editor from the updated draft. Type 0 sets opacity; any other type sets text size.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

import kotlin.ranges.RangesKt;

public final class WatermarkSliderListener implements OnValueChangeListener {
   public final int type;
   public final WaterMarkerFragment fragment;

   public WatermarkSliderListener(WaterMarkerFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onValueChanged(int value, boolean fromUser) {

       switch (type) {
           case 0:
               // Changes not flagged as from the user are ignored, so only user input reaches the
               // view model.
               if (fromUser) {
                   WatermarkViewModel viewModel = fragment.getViewModel();
                   viewModel.getClass();
                   // Values above 100 are clamped, so 130 becomes 100; values below zero are
                   // passed on unchanged.
                   int progress = RangesKt.coerceAtMost(value, 100);
                   // Maps the 0-100 progress to an alpha between 55 and 255.
                   viewModel.setOpacityPercent(progress);
                   // The draft is read back after the setter, so the editor view receives the
                   // state the view model now holds.
                   fragment.getBinding().watermarkEditorView.setDraft(fragment.getViewModel().getDraft());
               }
               return;
           default:
               if (fromUser) {
                   WatermarkViewModel viewModel = fragment.getViewModel();
                   viewModel.getClass();
                   // Same clamp as the opacity branch; only the view-model setter differs.
                   int progress = RangesKt.coerceAtMost(value, 100);
                   // Maps the 0-100 progress to a size ratio between 0.03 and 0.09.
                   viewModel.setTextSizePercent(progress);
                   fragment.getBinding().watermarkEditorView.setDraft(fragment.getViewModel().getDraft());
               }
               return;
       }
   }
}
