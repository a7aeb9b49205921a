package com.zentania.app.module.tools.textrecognize

import android.net.Uri

import com.google.android.gms.internal.mlkit_vision_common.ImageFiles

internal class CacheImageLambda(
    private val viewModel: OcrViewModel,
    private val imageUri: Uri
) {
    /**
     * Passes the application, the picked Uri and two fixed name strings to ImageFiles.copyToCache.
     */
    @Suppress("UNUSED")
    suspend operator fun invoke() = ImageFiles.copyToCache(
        viewModel.getApplication(),
        imageUri,
        "ocr_picked_cache",
        "IMG_OCR_PICKED"
    )
}
