package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.net.Uri

fun decodeSourceCoroutine2(context: Context, sourceUri: Uri, sourceInfo: SourceImageInfo) = decodeSampledBitmap(
    context = context,
    sourceUri = sourceUri,
    maxSide = 4096,
    width = sourceInfo.width,
    height = sourceInfo.height,
    allowRgba16 = sourceInfo.mimeType.contains("png") || sourceInfo.mimeType.contains("webp")
)
