/*
 * Two items count as the same row when their template ossKeys match, and as unchanged only when
 * the whole display items are equal.
 */
package com.zentania.app.module.template

import androidx.recyclerview.widget.DiffUtil

class TemplateItemDiffCallback : DiffUtil.ItemCallback<TemplateDisplayItem>() {
    override fun areItemsTheSame(
        oldItem: TemplateDisplayItem,
        newItem: TemplateDisplayItem
    ) = oldItem.model.template.ossKey == newItem.model.template.ossKey

    override fun areContentsTheSame(
        oldItem: TemplateDisplayItem,
        newItem: TemplateDisplayItem
    ) = oldItem == newItem
}
