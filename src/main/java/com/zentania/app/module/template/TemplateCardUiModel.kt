/*
 * Pairs a template with its display title and optional preview source for one card.
 */
package com.zentania.app.module.template

import com.zentania.wbgsjwd.data.bean.TemplateDoc

data class TemplateCardUiModel(
    val template: TemplateDoc,
    @JvmField val title: String,
    @JvmField val previewSource: String?,
)
