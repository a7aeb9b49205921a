/*
 * Wraps one user-facing message that the view model posts through LiveData.
 */
package com.zentania.wbgsjwd.module.tools.watermark

data class WatermarkFeedback(val message: String)
