/*
 * Callable observer for FileListFragment whose kind decides what it does with a value: kinds 0 and
 * 1 replace the active or deleted record list and rebuild the list, and any other kind applies a
 * DocSelectionState. A selection counts for this fragment only when it is active and its tab type
 * equals the fragment's; otherwise the adapter leaves selection mode with nothing selected.
 * Adapter updates pass payloads so that rows rebind only their selection visuals.
 */
package com.zentania.app.module.doc

import app.docstore.DocOpenRecord

class FileListObserver(
    private val fragment: FileListFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.activeRecords = value as List<DocOpenRecord>
                fragment.refreshList()
            }

            1 -> {
                fragment.deletedRecords = value as List<DocOpenRecord>
                fragment.refreshList()
            }

            else -> {
                val state = value as DocSelectionState
                val binding = fragment.requireBinding()
                val isCurrentTabSelecting = state.isActive && state.tabType == fragment.tabType
                val newSelectionIds = if (isCurrentTabSelecting) state.selectedRecordIds else emptySet()
                val previousMode = fragment.adapter.selectionMode
                val previousIds = fragment.adapter.selectedIds
                fragment.adapter.selectionMode = isCurrentTabSelecting
                fragment.adapter.selectedIds = newSelectionIds
                // A change of mode rebinds every row with the selection-mode payload.
                if (previousMode != isCurrentTabSelecting) {
                    fragment.adapter.notifyItemRangeChanged(
                        0,
                        fragment.adapter.itemCount,
                        DocListAdapter.PAYLOAD_SELECTION_MODE
                    )
                }
                // Ids in exactly one of the old and new sets: old {1,2} and new {2,3} give {1,3},
                // so only those rows get the check payload.
                val changedIds =
                    (previousIds + newSelectionIds).filter { (it in previousIds) != (it in newSelectionIds) }
                changedIds.forEach { recordId ->
                    val position =
                        fragment.adapter.currentList.indexOfFirst { it is RecordItem && it.model.recordId == recordId }
                    // Ids with no row in the current list are skipped.
                    if (position >= 0) {
                        fragment.adapter.notifyItemChanged(
                            position,
                            "payload_selection_check"
                        )
                    }
                }
                // All visible records are selected only when at least one record is shown
                val allVisibleSelected = isCurrentTabSelecting && fragment.visibleRecords
                    .mapNotNull { (it as? RecordItem)?.model?.recordId }
                    .let { visibleRecordIds ->
                        visibleRecordIds.isNotEmpty() && state.selectedRecordIds.containsAll(visibleRecordIds)
                    }
                binding.selectAllCheckView.setChecked(
                    allVisibleSelected,
                    animate = true
                )
                // The recently deleted tab gets a different batch-delete label from the other
                // tabs.
                binding.btnBatchDelete.text =
                    if (fragment.tabType == DocTabType.RECENT_DELETED) "彻底删除" else "删除"
                // selectionBarShown records the bar's state, so show and hide animations run only
                // when it changes, not on every selection update.
                if (fragment.selectionBarShown != isCurrentTabSelecting) {
                    fragment.selectionBarShown = isCurrentTabSelecting
                    if (isCurrentTabSelecting) {
                        // Showing is posted to the bar's message queue and carried out by
                        // SelectionBarAnimator kind 0.
                        binding.selectionActionBar.post(SelectionBarAnimator(fragment, 0))
                    } else {
                        // Hiding slides the bar down by its own height over 220 ms, then runs
                        // SelectionBarAnimator kind 1.
                        binding.selectionActionBar.animate()
                            .translationY(binding.selectionActionBar.height.toFloat())
                            .setDuration(220)
                            .withEndAction(SelectionBarAnimator(fragment, 1))
                            .start()
                    }
                }
            }
        }
    }
}
