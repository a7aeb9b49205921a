/*
 * Reads image info for a URI by passing the context and URI to WatermarkProcessor.readImageInfo.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.net.Uri
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkProcessor.readImageInfo

fun loadSourceCoroutine(context: Context, sourceUri: Uri) = readImageInfo(
    context = context,
    uri = sourceUri,
)
