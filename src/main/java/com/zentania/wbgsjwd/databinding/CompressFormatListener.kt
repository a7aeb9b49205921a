/*
 * Maps a click on one of four format views to the matching output format and stores it in the
 * compress view model's selectedFormat. The clicked view's id picks the branch, so one instance
 * can serve all four views. Any other id falls through the when and leaves the format unchanged.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment
import com.zentania.app.module.tools.imagecompress.ImageCompressOutputFormat
import app.resources.ViewIds

public class CompressFormatListener : View.OnClickListener {
    public lateinit var compressFragment: ImageCompressFragment

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.tv_format_original -> {
                compressFragment.viewModel.selectedFormat.value = ImageCompressOutputFormat.ORIGINAL
            }
            ViewIds.tv_format_jpg -> {
                compressFragment.viewModel.selectedFormat.value = ImageCompressOutputFormat.JPG
            }
            ViewIds.tv_format_png -> {
                compressFragment.viewModel.selectedFormat.value = ImageCompressOutputFormat.PNG
            }
            ViewIds.tv_format_webp -> {
                compressFragment.viewModel.selectedFormat.value = ImageCompressOutputFormat.WEBP
            }
        }
    }
}
