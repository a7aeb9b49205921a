/*
 * Reads image info for a URI through WatermarkProcessor.readImageInfo using this Context.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.net.Uri

suspend fun Context.loadSourceInfo(uri: Uri) = WatermarkProcessor.readImageInfo(this, uri)
