/*
 * Shows template display items as cards in a RecyclerView list, with updates diffed by
 * TemplateItemDiffCallback and each row keyed by its template's ossKey. When a card is bound, its
 * data binding gets the item's model, and a tap passes the whole display item to the holder's
 * click reference through previewTemplate.
 */
package com.zentania.app.module.template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zentania.wbgsjwd.databinding.ItemTemplateCardBinding

class TemplateCardAdapter(
    private val onTemplateClick: TemplateClickReference
) : ListAdapter<TemplateDisplayItem, TemplateCardViewHolder>(TemplateItemDiffCallback()) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the same ossKey the diff callback uses for identity, so a row keeps
        // its id when it moves.
        return getItem(position).model.template.ossKey.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateCardViewHolder {
        val binding = ItemTemplateCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TemplateCardViewHolder(binding, onTemplateClick)
    }

    override fun onBindViewHolder(holder: TemplateCardViewHolder, position: Int) {
        val item = getItem(position)
        val model = item.model

        with(holder.binding) {
            this.item = model
            root.setOnClickListener {
                holder.onTemplateClick.previewTemplate(item)
            }
            // Applies the new model right away, so a recycled card does not show the previous
            // item's data for a frame.
            executePendingBindings()
        }
    }
}
