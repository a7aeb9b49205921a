/*
 * Error callback that posts the throwable's message to the view model's feedback. When there is no
 * message, it uses a fixed load-failure text in mode 0 and a save-failure text in any other mode.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.net.Uri
import java.util.Objects

class WatermarkErrorHandler(private val sourceUri: Uri?, private val viewModel: WatermarkViewModel, private val mode: Int) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (mode) {
            0 -> {
                Objects.toString(sourceUri)
                viewModel.feedback.value = WatermarkFeedback(error.message ?: "读取图片失败，请重新选择")
            }
            else -> {
                Objects.toString(sourceUri)
                viewModel.feedback.value = WatermarkFeedback(error.message ?: "保存图片失败，请稍后重试")
            }
        }
    }
}
