/*
 * Describes one bottom tab and derives its checked-state visuals: a state-list icon and a text
 * color list, each using the selected variant when the view is checked and the default one
 * otherwise. Both are built once, at construction, from the global app context.
 */
package com.zentania.wbgsjwd.module.main

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zentania.wbgsjwd.R
import com.google.android.gms.internal.mlkit_vision_common.AppInstance

data class MainTabConfig(
    val text: String,
    @DrawableRes val iconRes: Int,
    val onChecked: () -> Fragment,
    @DrawableRes val iconResSelected: Int,
    val textColor: Int = 0xFF65615C.toInt(),
    val selectedColor: Int = AppInstance.get().getColor(R.color.color_primary)
) {
    /**
     * With no selected icon (0), the normal icon is mutated before tinting so the tint does not
     * reach other users of the same drawable; the !! throws if iconRes cannot be loaded.
     */
    val iconDrawable = StateListDrawable().apply {
        addState(
            intArrayOf(android.R.attr.state_checked),
            if (iconResSelected == 0) {
                ContextCompat.getDrawable(AppInstance.get(), iconRes)!!.mutate().apply {
                    this.setTint(selectedColor)
                }
            } else {
                ContextCompat.getDrawable(AppInstance.get(), iconResSelected)
            }
        )
        // The empty state set matches any state and the first matching entry wins, so it has to
        // come after the checked entry.
        addState(
            intArrayOf(),
            ContextCompat.getDrawable(AppInstance.get(), iconRes)
        )
    }
    /**
     * Same ordering as the icon: the checked color comes first, and the empty set is the fallback
     * for every other state.
     */
    val textColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(
                android.R.attr.state_checked
            ),
            intArrayOf()
        ),
        intArrayOf(
            selectedColor,
            textColor
        )
    )
}
