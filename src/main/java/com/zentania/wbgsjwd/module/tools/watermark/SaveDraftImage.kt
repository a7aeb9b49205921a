/*
 * Saves the watermarked image by passing the application, source URI and draft snapshot to
 * WatermarkProcessor.saveWatermarkedImage.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.net.Uri
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkProcessor.saveWatermarkedImage

suspend fun WatermarkViewModel.saveDraftImage(safeSourceUri: Uri, draftSnapshot: WatermarkDraft) = saveWatermarkedImage(
    application = getApplication(),
    sourceUri = safeSourceUri,
    draft = draftSnapshot,
)
