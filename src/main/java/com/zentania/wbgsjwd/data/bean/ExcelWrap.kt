/*
 * One category name with its TemplateDoc files; both default to empty.
 */
package com.zentania.wbgsjwd.data.bean

data class ExcelWrap(
    val category: String = "",
    val files: List<TemplateDoc> = emptyList()
)
