/*
 * Ends a tab indicator scroll animation on a DocTabLayoutView by clearing its scrollAnimator.
 */
package com.zentania.app.module.doc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class TabIndicatorAnimatorListener : AnimatorListenerAdapter {
    val tabLayout: DocTabLayoutView
    val position: Int
    val notify: Boolean
    constructor(tabLayout: DocTabLayoutView, position: Int, notify: Boolean) : super() {
        this.tabLayout = tabLayout
        this.position = position
        this.notify = notify
    }

    /**
     * A cancelled scroll only clears the animator and leaves the selection unchanged.
     */
    override fun onAnimationCancel(animation: Animator) {
        tabLayout.scrollAnimator = null
    }

    /**
     * Only a completed scroll selects position, passing notify on to selectTab.
     */
    override fun onAnimationEnd(animation: Animator) {
        tabLayout.scrollAnimator = null
        tabLayout.selectTab(position, notify)
    }
}
