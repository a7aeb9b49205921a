/*
 * Holds a card's data binding and the click reference the adapter calls when a card is tapped.
 */
package com.zentania.app.module.template

import androidx.recyclerview.widget.RecyclerView
import com.zentania.wbgsjwd.databinding.ItemTemplateCardBinding

class TemplateCardViewHolder(
    val binding: ItemTemplateCardBinding,
    val onTemplateClick: TemplateClickReference
) : RecyclerView.ViewHolder(binding.root)
