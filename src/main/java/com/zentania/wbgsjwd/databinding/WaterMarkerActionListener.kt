/*
 * On click, calls the watermark fragment's dismissPalette without a visibility check of its own,
 * unlike the listener that opens the palette.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment

public class WaterMarkerActionListener : View.OnClickListener {
    public lateinit var waterMarkerFragment: WaterMarkerFragment

    override fun onClick(viewArg: View) {
        waterMarkerFragment.dismissPalette()
    }
}
