/*
 * Maps the id of the clicked format view to an ImageConvertOutputFormat and writes it into the
 * view model's selectedFormat value.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import app.resources.ViewIds
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertOutputFormat

class ImageConvertFormatClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertFragment

    override fun onClick(view: View) {
        val id = view.getId()
        val jpg: ImageConvertOutputFormat

        // The nested checks pick the format: tv_format_jpg gives JPG, tv_format_png gives PNG,
        // tv_format_jpeg gives JPEG and tv_format_gif gives GIF. For example, a click on
        // tv_format_png fails the first test and lands on PNG.
        if (id != ViewIds.tv_format_jpg) {
            if (id != ViewIds.tv_format_png) {
                if (id != ViewIds.tv_format_jpeg) {
                    if (id != ViewIds.tv_format_gif) {
                        view.getId()
                        // Any other id returns here and leaves selectedFormat unchanged.
                        return
                    }
                    jpg = ImageConvertOutputFormat.GIF
                } else {
                    jpg = ImageConvertOutputFormat.JPEG
                }
            } else {
                jpg = ImageConvertOutputFormat.PNG
            }
        } else {
            jpg = ImageConvertOutputFormat.JPG
        }

        fragment.viewModel.selectedFormat.value = jpg
    }
}
