/*
 * Maps a type name or a file extension to a numeric record type.
 */
package com.google.android.gms.internal.mlkit_vision_common

/**
 * Record type of a document from its type name ("word"/"excel"/"ppt", office type) or, failing
 * that, its file extension: 0 word, 1 ppt, 2 excel, 3 pdf, -1 other.
 */
object DocTypes {
    fun recordType(type: String?, fileName: String?): Int {
        // The type is tried first and the extension only if the type matches nothing, both
        // lowercased; type null with "a.PDF" gives keys "" and "pdf", so 3. A name without a dot
        // yields "", so -1.
        for (key in listOf(type.orEmpty().lowercase(), fileName.orEmpty().substringAfterLast('.', "").lowercase())) {
            when (key) {
                "word", "w", "doc", "docx" -> return 0
                "ppt", "p", "pptx" -> return 1
                "excel", "s", "xls", "xlsx" -> return 2
                "pdf", "f" -> return 3
            }
        }
        return -1
    }
}
