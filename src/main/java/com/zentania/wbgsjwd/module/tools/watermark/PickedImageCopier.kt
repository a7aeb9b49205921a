package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles

/**
 * Passes ImageFiles.copyToCache this tool's own folder name and file prefix.
 */
suspend fun copyPickedImage(context: Context, sourceUri: Uri?) =
    ImageFiles.copyToCache(
        context,
        sourceUri,
        "watermark_picked_cache",
        "IMG_WATERMARK_PICKED"
    )
