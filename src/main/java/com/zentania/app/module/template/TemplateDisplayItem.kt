package com.zentania.app.module.template

/**
 * 模板展示项
 * 包装模板展示模型。
 */
data class TemplateDisplayItem(
    val model: TemplateCardUiModel,
)
