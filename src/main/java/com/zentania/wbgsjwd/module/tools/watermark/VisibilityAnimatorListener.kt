/*
 * Animator listener whose mode picks the action. Mode 1 shows the LinearLayout at start, 0 shows
 * it at end, 2 makes it invisible at end, and 3 resets a WebProgress bar at end. Other modes fall
 * back to the adapter's empty callbacks.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import me.jingbin.progress.WebProgress

class VisibilityAnimatorListener(private val target: ViewGroup, private val mode: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            // Modes 0 to 2 need target to be a LinearLayout, or the cast throws
            // ClassCastException.
            1 -> (target as LinearLayout).visibility = View.VISIBLE
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> (target as LinearLayout).visibility = View.VISIBLE
            2 -> (target as LinearLayout).visibility = View.INVISIBLE
            3 -> {
                val progress = target as WebProgress
                // Hide the progress bar once it has finished at full progress
                if (progress.TAG == 2 && progress.mCurrentProgress == 100.0f) {
                    progress.visibility = View.GONE
                    progress.mCurrentProgress = 0.0f
                    progress.alpha = 1f
                }
                // TAG is cleared on every end in mode 3, even when the bar stays visible.
                progress.TAG = 0
            }
            else -> super.onAnimationEnd(animation)
        }
    }
}
