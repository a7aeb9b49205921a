/*
 * Holds the single text message shown to the user after an image conversion.
 */
package com.zentania.app.module.tools.imageconvert

data class ImageConvertFeedback(
    val message: String
)
