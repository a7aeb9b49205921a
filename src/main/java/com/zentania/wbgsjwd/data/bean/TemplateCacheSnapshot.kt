/*
 * Pairs a timestamp with template data; the defaults give timestamp 0 and a TemplateWrap whose
 * lists are all empty.
 */
package com.zentania.wbgsjwd.data.bean

data class TemplateCacheSnapshot(
    val timestamp: Long = 0L,
    val data: TemplateWrap = TemplateWrap()
)
