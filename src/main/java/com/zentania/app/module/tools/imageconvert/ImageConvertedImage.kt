package com.zentania.app.module.tools.imageconvert

import android.net.Uri

/** A converted image in the cache: its size, file Uri, MIME type and extension. */
data class ImageConvertedImage(val fileSizeBytes: Long, val previewUri: Uri, val mimeType: String, val fileExtension: String)
