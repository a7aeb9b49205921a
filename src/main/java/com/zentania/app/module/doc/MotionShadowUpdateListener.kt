/*
 * Drives the card and its shadow from one value animator so they move together; the direction flag
 * only picks which way the shadow fades.
 */
package com.zentania.app.module.doc

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

/**
 * Moves the card with the animated offset; the shadow follows it, fading in towards 0.18 when
 * entering selection mode and out when leaving.
 */
class MotionShadowUpdateListener(
    private val cardContainer: View,
    private val ivMotionShadow: ImageView,
    private val selectionMode: Boolean,
    private val targetX: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is cast to Float, so the animator must be a float animator.
        val x = animation.animatedValue as Float
        cardContainer.translationX = x
        ivMotionShadow.translationX = x
        val fraction = animation.animatedFraction
        // Halfway through (fraction 0.5), alpha is 0.09 in both directions; entering ends at 0.18
        // and leaving ends at 0.
        ivMotionShadow.alpha = if (selectionMode) 0.18f * fraction else 0.18f * (1f - fraction)
    }
}
