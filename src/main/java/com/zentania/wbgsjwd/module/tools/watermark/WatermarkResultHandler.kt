/*
 * Result callback whose mode sets how a result updates the view model. Mode 0 installs a newly
 * loaded source bitmap and starts a preview render, 1 swaps in a rendered preview, 2 reports a
 * render error, and any other mode reports a finished save.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.graphics.Bitmap
import com.zentania.wbgsjwd.utils.ImageSavedFile

class WatermarkResultHandler(private val viewModel: WatermarkViewModel, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                viewModel.releaseBitmaps()
                viewModel.originalBitmap = result as Bitmap
                viewModel.displayedBitmap.value = result
                viewModel.canSave.value = true
                viewModel.renderPreview()
            }
            1 -> {
                result as Bitmap
                val old = viewModel.previewBitmap
                // The old preview is recycled only if it is a different object that is not yet
                // recycled, so the bitmap just received is never recycled here.
                if (old != null && old !== result && !old.isRecycled) {
                    old.recycle()
                }
                viewModel.previewBitmap = result
                viewModel.displayedBitmap.value = result
            }
            2 -> {
                val error = result as Throwable
                viewModel.feedback.value = WatermarkFeedback(error.message ?: "水印预览刷新失败，请稍后重试")
            }
            else -> {
                // The cast only checks that the result is an ImageSavedFile, and its contents go
                // unused.
                result as ImageSavedFile
                viewModel.feedback.value = WatermarkFeedback("已成功保存相册！")
            }
        }
    }
}
