/*
 * Stand-in for the menu row view of a UI library no registry serves: one row showing its
 * android:text with an arrow at the end.
 */
package com.hfarl.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class ListMenuItem(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER_VERTICAL
        if (!text.endsWith("›")) text = "$text  ›"
    }
}
