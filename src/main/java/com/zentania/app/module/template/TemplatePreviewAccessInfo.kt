/*
 * Carries a template's names, ossKey and optional preview source as one value.
 */
package com.zentania.app.module.template

data class TemplatePreviewAccessInfo(
    val templateName: String,
    val templateDisplayName: String,
    val templateOssKey: String,
    val previewSource: String?
)
