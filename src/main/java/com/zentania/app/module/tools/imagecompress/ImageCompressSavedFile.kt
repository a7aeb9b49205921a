/*
 * Carries the output Uri, display name and MIME type of one compressed image.
 */
package com.zentania.app.module.tools.imagecompress

import android.net.Uri

internal data class ImageCompressSavedFile(
    val outputUri: Uri,
    val displayName: String,
    val mimeType: String
)
