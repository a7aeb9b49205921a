/*
 * Adds the draft's text watermark to the rotated bitmap, falling back to source when null.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.graphics.Bitmap

suspend fun Context.renderRotated(rotated: Bitmap?, source: Bitmap, draft: WatermarkDraft) =
    WatermarkProcessor.addTextWatermark(rotated ?: source, draft)
