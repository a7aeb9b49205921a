package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.i6

/**
 * Passes i6.b this tool's own folder name and file prefix.
 */
suspend fun copyPickedImage(context: Context, sourceUri: Uri?) =
    i6.b(
        context,
        sourceUri,
        "watermark_picked_cache",
        "IMG_WATERMARK_PICKED"
    )
