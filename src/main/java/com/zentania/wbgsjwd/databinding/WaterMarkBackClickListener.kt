/*
 * Makes back close the colour palette first. If paletteOverlay is VISIBLE (visibility 0), the
 * click calls dismissPalette; otherwise it forwards to the activity's OnBackPressedDispatcher.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment

class WaterMarkBackClickListener : View.OnClickListener {
    lateinit var fragment: WaterMarkerFragment

    override fun onClick(view: View) {
        val viewBinding = fragment.binding
        if (viewBinding.paletteOverlay.getVisibility() == 0) {
            fragment.dismissPalette()
        } else {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
