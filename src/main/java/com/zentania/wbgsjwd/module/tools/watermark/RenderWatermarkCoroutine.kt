/*
 * Adds the draft's text watermark to the source bitmap through WatermarkProcessor.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.graphics.Bitmap

suspend fun Context.renderWatermark(source: Bitmap, draft: WatermarkDraft) = WatermarkProcessor.addTextWatermark(source, draft)
