/*
 * Adds system bar insets to fixed base spacing each time window insets are applied, with mode
 * choosing between margins, top padding, or side and bottom padding. The base values are added
 * again from scratch on each call, so repeated dispatches do not add up, and the insets are
 * returned unconsumed.
 */
package com.zentania.wbgsjwd.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val mode: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            // 外边距避让导航栏与可点击区域
            0 -> {
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val tappableInsets =
                    insets.getInsets(WindowInsetsCompat.Type.tappableElement())
                val lp = v.layoutParams
                // Margins change only when the layout params are MarginLayoutParams; otherwise
                // mode 0 does nothing. For example, a tappable bottom inset of 48 plus a base
                // bottom of 16 gives a bottomMargin of 64.
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.leftMargin = navInsets.left + left
                    lp.topMargin = top
                    lp.rightMargin = navInsets.right + right
                    lp.bottomMargin = tappableInsets.bottom + bottom
                    v.layoutParams = lp
                }
            }

            // 顶部内边距避让状态栏
            1 -> {
                val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(left, top + status.top, right, bottom)
            }

            // 左右与底部内边距避让导航栏
            else -> {
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    left + navInsets.left,
                    top,
                    right + navInsets.right,
                    bottom + navInsets.bottom
                )
            }
        }
        return insets
    }
}
