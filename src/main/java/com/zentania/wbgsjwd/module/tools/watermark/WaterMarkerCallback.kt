package com.zentania.wbgsjwd.module.tools.watermark

import com.google.android.gms.internal.mlkit_vision_common.Toasts

/**
 * `index` selects the action: 0 updates the editor bounds, 1 applies a color (value is an Int), 2
 * reapplies the draft, and anything else shows feedback.
 */
class WaterMarkerCallback(val fragment: WaterMarkerFragment, val index:Int): (Any?)->Any {
    override fun invoke(value: Any?): Any {
        when(index){
            0->{with(fragment){
                updateEditorBounds()
            }}
            1->{with(fragment){
                updateColorSelection(value as Int)
                binding.watermarkEditorView.setDraft(viewModel.copyDraft())
            }}
            2->{with(fragment){
                binding.watermarkEditorView.setDraft(viewModel.copyDraft())
            }}
            else->(value as WatermarkFeedback?)
                ?.let { with(fragment){
                    Toasts.show(fragment, it.message)
                    // Feedback is reset to null after it is handled so it isn't shown again.
                    viewModel.feedback.value = null
                } }
        }
        return Unit
    }
}
