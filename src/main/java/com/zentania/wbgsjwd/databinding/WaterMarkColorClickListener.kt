/*
 * Turns a click on one of the colour option views into a WatermarkColors value and passes it to
 * viewModel.setTextColor.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import app.resources.ViewIds
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkColors

class WaterMarkColorClickListener : View.OnClickListener {
    lateinit var fragment: WaterMarkerFragment

    override fun onClick(view: View) {
        val id = view.getId()
        val colorInt: Int

        // The nested id checks map option_color_red to RED, option_color_black to BLACK,
        // option_color_blue to BLUE, option_color_yellow to ORANGE and option_color_green to
        // GREEN.
        if (id != ViewIds.option_color_red) {
            if (id != ViewIds.option_color_black) {
                if (id != ViewIds.option_color_blue) {
                    if (id != ViewIds.option_color_yellow) {
                        if (id != ViewIds.option_color_green) {
                            // Any other id ends here without calling setTextColor.
                            return
                        }
                        colorInt = WatermarkColors.GREEN
                    } else {
                        colorInt = WatermarkColors.ORANGE
                    }
                } else {
                    colorInt = WatermarkColors.BLUE
                }
            } else {
                colorInt = WatermarkColors.BLACK
            }
        } else {
            colorInt = WatermarkColors.RED
        }

        fragment.viewModel.setTextColor(colorInt)
    }
}
