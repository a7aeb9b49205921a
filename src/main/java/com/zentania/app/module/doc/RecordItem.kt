/*
 * List entry wrapping one record card model, printed as Record(model=...).
 */
package com.zentania.app.module.doc

data class RecordItem(
    val model: DocRecordCardUiModel
) : DocListItem() {
    override fun toString(): String = "Record(model=$model)"
}
