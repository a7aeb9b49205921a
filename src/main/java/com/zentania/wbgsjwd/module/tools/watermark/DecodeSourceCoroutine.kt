/*
 * Decodes the source image through WatermarkProcessor against a 1600 px limit, flagging PNG and
 * WebP MIME types.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.net.Uri

suspend fun Context.decodeSource(uri: Uri, source: SourceImageInfo) = WatermarkProcessor.decodeSampledBitmap(
    this,
    uri,
    1600,
    source.width,
    source.height,
    source.mimeType.endsWith("png") || source.mimeType.endsWith("webp")
)
