package com.zentania.app.module.tools.textrecognize

import android.net.Uri

import com.google.android.gms.internal.mlkit_vision_common.i6

internal class CacheImageLambda(
    private val viewModel: OcrViewModel,
    private val imageUri: Uri
) {
    /**
     * Passes the application, the picked Uri and two fixed name strings to i6.b.
     */
    @Suppress("UNUSED")
    suspend operator fun invoke() = i6.b(
        viewModel.getApplication(),
        imageUri,
        "ocr_picked_cache",
        "IMG_OCR_PICKED"
    )
}
