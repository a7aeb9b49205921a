/*
 * Bundles one tab's root container, label text view and title.
 */
package com.zentania.app.module.doc

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

data class TabItem(
    @JvmField val rootView: FrameLayout,
    @JvmField val textView: AppCompatTextView,
    @JvmField val title: String
)
