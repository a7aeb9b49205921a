/*
 * Appends to out without clearing it, so new cards follow whatever out already holds. Each card
 * gets the document, its name with the last extension cut ("CV.docx" gives "CV") and source's
 * result, with source called once per document in list order.
 */
package com.google.android.gms.internal.mlkit_vision_common

import com.zentania.app.module.template.TemplateCardUiModel
import com.zentania.wbgsjwd.data.bean.TemplateDoc

/**
 * Appends one template card per document, titled by its name, with the preview source [source]
 * gives.
 */
object TemplateCards {
    @JvmStatic
    fun addAll(out: MutableList<TemplateCardUiModel>, docs: List<TemplateDoc>, source: (TemplateDoc) -> String?) {
        docs.forEach { out.add(TemplateCardUiModel(it, DocNames.withoutExtension(it.name), source(it))) }
    }
}
