package com.zentania.app.module.doc

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * Data class, so equality and hashCode include both views and the title.
 */
data class TabItemViewHolder(
    val rootView: FrameLayout,
    val textView: AppCompatTextView,
    val title: String
)
