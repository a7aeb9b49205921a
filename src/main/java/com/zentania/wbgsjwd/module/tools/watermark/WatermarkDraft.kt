/*
 * Holds the watermark settings as immutable values. Each edit makes a new copy. The Ratio fields
 * are fractions, which setCenter keeps in 0..1 for the centre.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.graphics.Color

data class WatermarkDraft(
    val text: String = "添加水印",
    val textColor: Int = Color.parseColor("#FA1E0A"),
    val alpha: Int = (255 * 0.6f).toInt(),
    val textSizeRatio: Float = 0.05f,
    val centerXRatio: Float = 0.44f,
    val centerYRatio: Float = 0.46f,
    val rotationDegrees: Float = -28f,
    val isTileMode: Boolean = false
)
