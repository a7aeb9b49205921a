/*
 * Maps a click on one of four quality views to the matching quality level, from low to ultra, and
 * stores it in the compress view model's selectedQuality. Branching is on the clicked view's id,
 * so one instance can serve all four views. An unmatched id leaves the quality unchanged.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment
import com.zentania.app.module.tools.imagecompress.ImageCompressQuality
import app.resources.ViewIds

public class CompressQualityListener : View.OnClickListener {
    public lateinit var compressFragment: ImageCompressFragment

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.tv_quality_low -> {
                compressFragment.viewModel.selectedQuality.value = ImageCompressQuality.LOW
            }
            ViewIds.tv_quality_medium -> {
                compressFragment.viewModel.selectedQuality.value = ImageCompressQuality.MEDIUM
            }
            ViewIds.tv_quality_high -> {
                compressFragment.viewModel.selectedQuality.value = ImageCompressQuality.HIGH
            }
            ViewIds.tv_quality_ultra -> {
                compressFragment.viewModel.selectedQuality.value = ImageCompressQuality.ULTRA
            }
        }
    }
}
