/*
 * Holds the URI, display name, MIME type and byte size of a saved image.
 */
package com.zentania.wbgsjwd.utils

import android.net.Uri

data class ImageSavedFile(
    val outputUri: Uri,
    val displayName: String,
    val mimeType: String,
    val fileSizeBytes: Long
)
