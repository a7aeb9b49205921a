/*
 * Holds an optional flat list of TemplateDoc entries, which defaults to null.
 */
package com.zentania.wbgsjwd.data.bean

data class PptTemplatePayload(
    val ppt: List<TemplateDoc>? = null
)
