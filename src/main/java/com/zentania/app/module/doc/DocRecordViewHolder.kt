/*
 * Holds the inflated record-row binding for an adapter to fill.
 */
package com.zentania.app.module.doc

import androidx.recyclerview.widget.RecyclerView
import com.zentania.wbgsjwd.databinding.ItemDocRecordBinding

class DocRecordViewHolder(val binding: ItemDocRecordBinding) : RecyclerView.ViewHolder(binding.root)
