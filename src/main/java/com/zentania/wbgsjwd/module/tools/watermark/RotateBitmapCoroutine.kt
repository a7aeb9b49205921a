/*
 * Turns the decoded bitmap by the source info's rotationDegrees through
 * WatermarkProcessor.rotateBitmap.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.graphics.Bitmap

suspend fun Context.rotateDecoded(bitmap: Bitmap, source: SourceImageInfo) = WatermarkProcessor.rotateBitmap(bitmap, source.rotationDegrees)
