package com.zentania.app.module.doc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class TabIndicatorAnimatorListener : AnimatorListenerAdapter {
    val tabLayout: DocTabLayoutView
    val position: Int
    val animate: Boolean
    constructor(tabLayout: DocTabLayoutView, position: Int, animate: Boolean) : super() {
        this.tabLayout = tabLayout
        this.position = position
        this.animate = animate
    }

    /**
     * A cancelled scroll only drops the animator reference and selects no tab.
     */
    override fun onAnimationCancel(animation: Animator) {
        tabLayout.scrollAnimator = null
    }

    override fun onAnimationEnd(animation: Animator) {
        // Cleared before selectTab so the finished animator is no longer referenced.
        tabLayout.scrollAnimator = null
        tabLayout.selectTab(position, animate)
    }
}
