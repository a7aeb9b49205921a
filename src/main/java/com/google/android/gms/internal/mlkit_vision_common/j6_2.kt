package com.google.android.gms.internal.mlkit_vision_common

/**
 * Document name for a template: the template's name without its file extension.
 */
object j6_2 {
    @JvmStatic
    fun a(docName: String): String = docName.substringBeforeLast('.')
}
