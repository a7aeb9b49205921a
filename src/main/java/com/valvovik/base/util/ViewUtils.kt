/*
 * Static helpers, callable from Java, that set a view's enabled state, click handler or
 * visibility.
 */
package com.valvovik.base.util

import android.view.View
import com.qmuiteam.qmui.kotlin.onClick
import com.valvovik.base.base.ActionCallback

object ViewUtils {
@JvmStatic fun setViewEnabled(view: View, enable: Boolean) { view.isEnabled = enable }

/**
 * A null callback leaves the view's existing click handling unchanged.
 */
@JvmStatic fun setOnClick(callback: View.OnClickListener?, view: View) { if (callback != null) view.onClick(block = ActionCallback(2, callback)) }

@JvmStatic fun setViewVisibility(visibility: Int, view: View) { view.visibility = visibility }
}
