/*
 * Groups the bitmap compression format with its matching MIME type and file extension.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.graphics.Bitmap

data class OutputSpec(
    val compressFormat: Bitmap.CompressFormat,
    val mimeType: String,
    val fileExtension: String
)
