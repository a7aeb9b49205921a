package com.zentania.wbgsjwd.module.tools.watermark

import android.net.Uri
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkProcessor.applyWatermark

/**
 * A null parsedSourceUri throws NullPointerException before applyWatermark runs.
 */
suspend fun WatermarkViewModel.loadSourceBitmap(parsedSourceUri: Uri?) = applyWatermark(getApplication(), parsedSourceUri!!)
