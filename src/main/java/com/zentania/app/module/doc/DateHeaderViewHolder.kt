/*
 * Holds the inflated date-header binding so an adapter can bind header rows.
 */
package com.zentania.app.module.doc

import androidx.recyclerview.widget.RecyclerView
import com.zentania.wbgsjwd.databinding.ItemDocDateHeaderBinding

class DateHeaderViewHolder(val binding: ItemDocDateHeaderBinding) : RecyclerView.ViewHolder(binding.root)
