package com.zentania.app.module.tools.textrecognize

/** One message for the OCR page's toast. */
data class OCRFeedback(val message: String)
