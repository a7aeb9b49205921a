/*
 * Holds template search hits split into word, excel and ppt lists, each empty by default.
 */
package com.zentania.wbgsjwd.data.bean

data class SearchResultData(
    val wordRes: List<TemplateDoc> = emptyList(),
    val excelRes: List<TemplateDoc> = emptyList(),
    val pptRes: List<TemplateDoc> = emptyList()
)
