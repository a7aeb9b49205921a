package com.zentania.app.module.tools.imagecompress

/** One message for the compress page's toast. */
data class UiMessage(val message: String)
