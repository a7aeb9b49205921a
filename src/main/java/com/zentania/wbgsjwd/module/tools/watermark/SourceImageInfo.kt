/*
 * Holds a source image's MIME type, pixel width and height, and rotation in degrees.
 */
package com.zentania.wbgsjwd.module.tools.watermark

data class SourceImageInfo(
    val mimeType: String,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int
)
