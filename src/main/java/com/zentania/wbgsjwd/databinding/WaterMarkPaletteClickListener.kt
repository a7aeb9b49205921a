/*
 * Any click on the attached view closes the colour palette through the fragment's dismissPalette.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment

class WaterMarkPaletteClickListener : View.OnClickListener {
    lateinit var fragment: WaterMarkerFragment

    override fun onClick(view: View) {
        fragment.dismissPalette()
    }
}
