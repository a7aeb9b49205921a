/*
 * One template file's name, ossKey, fileType, size and nullable previewUrl.
 */
package com.zentania.wbgsjwd.data.bean

data class TemplateDoc(
    val name: String,
    val ossKey: String,
    val fileType: String,
    val size: Long,
    val previewUrl: String?
)
