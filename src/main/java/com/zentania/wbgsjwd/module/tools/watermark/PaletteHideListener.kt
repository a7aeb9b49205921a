/*
 * Listener that restores the palette when an animation ends. It hides the palette overlay, shows
 * the palette layout, clears the fragment's preview and resets the palette height to wrap content.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class PaletteHideListener(
    private val fragment: WaterMarkerFragment,
    private val paletteLayout: LinearLayout
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val paletteOverlay = fragment.binding.paletteOverlay
        paletteOverlay.visibility = View.GONE
        paletteLayout.visibility = View.VISIBLE
        fragment.clearPreview()
        fragment.setPaletteHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
