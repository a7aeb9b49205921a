package com.zentania.app.module.template

/**
 * 本地预览缓存记录
 * 包含预览文件的 URL 和本地存储路径。
 */
data class TemplatePreviewCacheRecord(
    val previewUrl: String,
    val localPath: String,
)
