/*
 * Tells DiffUtil which doc rows match: headers by title, records by recordId, and a header never
 * matches a record.
 */
package com.zentania.app.module.doc

import androidx.recyclerview.widget.DiffUtil

class DocItemDiffCallback : DiffUtil.ItemCallback<DocListItem>() {
    override fun areItemsTheSame(oldItem: DocListItem, newItem: DocListItem): Boolean =
        if (oldItem is DateHeaderItem && newItem is DateHeaderItem) oldItem.title == newItem.title
        else oldItem is RecordItem && newItem is RecordItem && oldItem.model.recordId == newItem.model.recordId

    /**
     * Uses the items' own equality, so any field change causes a rebind.
     */
    override fun areContentsTheSame(oldItem: DocListItem, newItem: DocListItem): Boolean = oldItem == newItem
}
