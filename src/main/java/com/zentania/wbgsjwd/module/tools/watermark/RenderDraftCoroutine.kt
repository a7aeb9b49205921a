/*
 * Renders the draft onto the source bitmap on Dispatchers.Default, so the pixel work runs off the
 * caller's thread until the result returns.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WatermarkViewModel.renderDraftCoroutine(safeSourceBitmap: Bitmap, draftSnapshot: WatermarkDraft) = withContext(Dispatchers.Default) {
    getApplication<android.app.Application>().renderWatermark(safeSourceBitmap, draftSnapshot)
}
