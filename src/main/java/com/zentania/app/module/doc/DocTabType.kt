/*
 * Fixed document categories, each pairing a lowercase key string with its display title.
 */
package com.zentania.app.module.doc

/**
 * 文档分类类型
 */
enum class DocTabType(
    val value: String,
    val title: String
) {
    RECENT("recent", "最近"),
    DOCUMENT("document", "文档"),
    SPREADSHEET("spreadsheet", "表格"),
    PRESENTATION("presentation", "PPT"),
    RECENT_DELETED("recent_deleted", "最近删除");

    companion object
}
