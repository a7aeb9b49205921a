/*
 * Window helpers for edge-to-edge pages: bar colours, light or dark bar icons, and insets
 * listeners on views. A fragment's style goes to a FragmentSystemBarStyleObserver on the owner's
 * lifecycle, and applyFragmentStyle changes the host activity's window. View helpers record the
 * view's current padding or margins and pass them, with a mode, to an InsetsPaddingListener.
 */
package com.zentania.wbgsjwd.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * System bar colours for a page; -1 keeps the window's current colour.
 */
class WindowInsetsConfig(
    val statusBarColor: Int = -1,
    val navigationBarColor: Int = -1,
    val lightNavigationBar: Boolean = true
)

object UiUtils {
    /** Draws the page edge to edge under transparent system bars. */
    fun setTransparentStatusBar(activity: Activity?) {
        // Nothing changes when the activity is null or has no window.
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    fun setSystemBars(activity: Activity, lightStatusBar: Boolean, lightNavigationBar: Boolean) {
        // A light appearance means dark icons, for use on light bars.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).run {
            isAppearanceLightStatusBars = lightStatusBar
            isAppearanceLightNavigationBars = lightNavigationBar
        }
    }

    /** Applies the fragment's bar style each time the owner resumes. */
    fun applyStatusBarStyle(
        fragment: Fragment,
        owner: LifecycleOwner,
        lightStatusBar: Boolean,
        style: WindowInsetsConfig = WindowInsetsConfig()
    ) {
        owner.lifecycle.addObserver(FragmentSystemBarStyleObserver(fragment, lightStatusBar, style))
    }

    fun applyFragmentStyle(fragment: Fragment, lightStatusBar: Boolean, style: WindowInsetsConfig) {
        // A fragment that isn't attached to an activity leaves the window as it is.
        val activity = fragment.activity ?: return
        if (style.statusBarColor != -1) activity.window.statusBarColor = style.statusBarColor
        // Example: statusBarColor -1 with navigationBarColor black changes only the navigation
        // bar, and the icon appearance is still set either way.
        if (style.navigationBarColor != -1) activity.window.navigationBarColor = style.navigationBarColor
        setSystemBars(activity, lightStatusBar, style.lightNavigationBar)
    }

    /** Pads the view's top by the status bar. */
    fun applyTopInset(view: View) = applyInsets(view, 1)

    /** Lifts the view off the navigation bar with margins. */
    fun applyBottomInset(view: View) = applyInsets(view, 0)

    /** Pads the view's sides and bottom by the navigation bar, for scrolling content. */
    fun applyContentInset(view: View) = applyInsets(view, 2)

    private fun applyInsets(view: View, mode: Int) {
        // Mode 0 records the margins, each 0 when the params carry none. Modes 1 and 2 record the
        // padding. All values are taken as they stand at this call.
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
        val listener = if (mode == 0) {
            InsetsPaddingListener(lp?.leftMargin ?: 0, lp?.topMargin ?: 0, lp?.rightMargin ?: 0, lp?.bottomMargin ?: 0, 0)
        } else {
            InsetsPaddingListener(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom, mode)
        }
        // This replaces any insets listener the view already had.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        // A detached view gets an InsetsRequestListener instead, which acts once the view is
        // attached.
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(InsetsRequestListener())
        }
    }
}
