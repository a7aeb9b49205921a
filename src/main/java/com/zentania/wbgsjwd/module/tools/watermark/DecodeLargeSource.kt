/*
 * Asks decodeSampledBitmap for at most 4096 as the target dimension, and for ARGB_8888 when the
 * MIME type contains png or webp, since those formats can carry transparency.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.net.Uri
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkProcessor.decodeSampledBitmap

fun decodeLargeSource(context: Context, sourceUri: Uri, sourceInfo: SourceImageInfo) = decodeSampledBitmap(
    context = context,
    uri = sourceUri,
    targetMaxDimension = 4096,
    sourceWidth = sourceInfo.width,
    sourceHeight = sourceInfo.height,
    preferArgb8888 = sourceInfo.mimeType.contains("png") || sourceInfo.mimeType.contains("webp")
)
