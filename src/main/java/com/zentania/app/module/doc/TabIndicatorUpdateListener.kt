/*
 * Maps one float animation from 0 to 1 onto both edges of the tab indicator and hands each new
 * pair of edges to updateIndicator.
 */
package com.zentania.app.module.doc

import android.animation.ValueAnimator

/**
 * Moves the indicator between two tabs: the leading edge travels in the first half and the
 * trailing edge in the second, so the indicator stretches and then shrinks onto the target.
 */
class TabIndicatorUpdateListener(
    private val forward: Boolean,
    private val tabLayout: DocTabLayoutView,
    private val fromEnd: Float,
    private val toEnd: Float,
    private val fromStart: Float,
    private val toStart: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is read as the fraction, so the animator must run floats from 0 to 1.
        val fraction = animation.animatedValue as Float
        // At 0.25, lead is 0.5 and trail is 0; at 0.75, lead is 1 and trail is 0.5.
        val lead = (fraction * 2f).coerceAtMost(1f)
        val trail = (fraction * 2f - 1f).coerceAtLeast(0f)
        // Going forward, the end edge leads and the start edge trails; going back, the roles swap.
        val start = DocTabLayoutView.lerp(fromStart, toStart, if (forward) trail else lead)
        val end = DocTabLayoutView.lerp(fromEnd, toEnd, if (forward) lead else trail)
        tabLayout.updateIndicator(start, end)
    }
}
