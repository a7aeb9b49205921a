/*
 * Cuts at the last dot: "Report.v2.docx" gives "Report.v2", and a name without a dot stays
 * unchanged.
 */
package com.google.android.gms.internal.mlkit_vision_common

/**
 * Document name for a template: the template's name without its file extension.
 */
object DocNames {
    @JvmStatic
    fun withoutExtension(docName: String): String = docName.substringBeforeLast('.')
}
