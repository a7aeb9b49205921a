/*
 * Reports a failed recognition as an OCRFeedback on statusMessage, using the throwable's message
 * or a fixed fallback text when the message is null.
 */
package com.zentania.app.module.tools.textrecognize

import android.net.Uri

import java.util.Objects

internal class RecognizeErrorCallback(
    private val requestId: Long,
    private val viewModel: OcrViewModel,
    private val imageUri: Uri
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A failure from a request superseded by a newer one is dropped.
        if (requestId != viewModel.currentRequestId) return
        Objects.toString(imageUri)
        viewModel.statusMessage.setValue(OCRFeedback(throwable.message ?: "文字提取失败，请重新选择图片后再试"))
    }
}
