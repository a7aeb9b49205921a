/*
 * Opens the watermark palette over a blurred snapshot of the toolbox panel. It acts only when the
 * overlay is not yet visible, so a second click while the palette is open is ignored. It then
 * clears the previous preview, captures the new bitmap into the fragment's previewBitmap and shows
 * it in the blur view. Last, it reveals the overlay and posts a deferred task to the palette
 * content.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import androidx.constraintlayout.helper.widget.DeferredViewTask
import com.google.android.gms.internal.mlkit_vision_common.BlurSnapshot
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment

public class WaterMarkerPaletteListener : View.OnClickListener {
    public lateinit var waterMarkerFragment: WaterMarkerFragment

    override fun onClick(viewArg: View) {
        if (waterMarkerFragment.binding.paletteOverlay.visibility != View.VISIBLE) {
            waterMarkerFragment.clearPreview()
            waterMarkerFragment.previewBitmap = BlurSnapshot.capture(
                waterMarkerFragment.requireContext(), waterMarkerFragment.binding.toolboxPanel
            )
            waterMarkerFragment.binding.ivPaletteBlur.setImageBitmap(waterMarkerFragment.previewBitmap)
            waterMarkerFragment.binding.paletteOverlay.visibility = View.VISIBLE
            waterMarkerFragment.binding.paletteContent.post(DeferredViewTask(7, waterMarkerFragment))
        }
    }
}
