/*
 * Immutable holder for a document's ids, token, type, name and editor URL.
 */
package com.zentania.wbgsjwd.data.bean

data class DocDetail(
    val appId: String,
    val fileId: String,
    val token: String,
    val officeType: String,
    val fileName: String,
    val editorUrl: String
)
