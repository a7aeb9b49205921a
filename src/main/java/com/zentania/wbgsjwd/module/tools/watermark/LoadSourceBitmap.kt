package com.zentania.wbgsjwd.module.tools.watermark

import android.net.Uri
import com.zentania.wbgsjwd.module.tools.watermark.WatermarkProcessor.decodeUprightSource

/**
 * A null parsedSourceUri throws NullPointerException before decodeUprightSource runs.
 */
suspend fun WatermarkViewModel.loadSourceBitmap(parsedSourceUri: Uri?) = decodeUprightSource(getApplication(), parsedSourceUri!!)
