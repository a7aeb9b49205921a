package com.zentania.wbgsjwd.module.tools.watermark

import android.net.Uri

/**
 * Passing the application context keeps an activity out of the save.
 */
suspend fun WatermarkViewModel.restoreDraftCoroutine(safeSourceUri: Uri, draftSnapshot: WatermarkDraft) = saveWatermarkedImage(
    context = getApplication(),
    sourceUri = safeSourceUri,
    draft = draftSnapshot,
)
