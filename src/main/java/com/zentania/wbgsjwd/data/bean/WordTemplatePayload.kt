/*
 * Holds the Word template list; word stays null unless supplied.
 */
package com.zentania.wbgsjwd.data.bean

data class WordTemplatePayload(
    val word: List<TemplateDoc>? = null
)
