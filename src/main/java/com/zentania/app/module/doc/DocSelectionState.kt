/*
 * An immutable state; its defaults mean inactive, on the RECENT tab, with no ids.
 */
package com.zentania.app.module.doc

data class DocSelectionState(
    val isActive: Boolean = false,
    val tabType: DocTabType = DocTabType.RECENT,
    val selectedRecordIds: Set<Long> = emptySet(),
)
