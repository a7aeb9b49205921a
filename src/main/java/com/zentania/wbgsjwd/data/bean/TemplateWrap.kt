/*
 * Groups templates by kind; excel holds ExcelWrap entries rather than TemplateDoc.
 */
package com.zentania.wbgsjwd.data.bean

data class TemplateWrap(
    val word:  List<TemplateDoc> = emptyList(),
    val ppt:   List<TemplateDoc> = emptyList(),
    val excel: List<ExcelWrap>   = emptyList()
) {
    /**
     * True only when all three lists are empty.
     */
    val isEmpty get() = word.isEmpty() && ppt.isEmpty() && excel.isEmpty()
}
