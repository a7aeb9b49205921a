/*
 * List entry holding a date header title, printed as DateHeader(title=...).
 */
package com.zentania.app.module.doc

data class DateHeaderItem(
    val title: String
) : DocListItem() {
    override fun toString(): String = "DateHeader(title=$title)"
}
