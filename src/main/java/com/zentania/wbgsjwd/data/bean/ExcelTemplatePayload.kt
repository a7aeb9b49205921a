/*
 * Holds an optional list of ExcelWrap groups, which defaults to null.
 */
package com.zentania.wbgsjwd.data.bean

data class ExcelTemplatePayload(
    val excel: List<ExcelWrap>? = null
)
