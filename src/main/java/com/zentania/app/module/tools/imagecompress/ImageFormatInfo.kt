package com.zentania.app.module.tools.imagecompress

import android.graphics.Bitmap

/** The encoder, MIME type and extension of an output; the quality applies only to lossy ones. */
internal data class ImageFormatInfo(
    val compressFormat: Bitmap.CompressFormat,
    val mimeType: String,
    val extension: String,
    val useLossyQuality: Boolean
)
