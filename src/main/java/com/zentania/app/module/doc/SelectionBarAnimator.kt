/*
 * Runnable that either slides the selection action bar up into view (mode 0) or hides it (any
 * other mode).
 */
package com.zentania.app.module.doc

import android.view.View

class SelectionBarAnimator(
    val fragment: FileListFragment,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Slide the bar in from below its own height
                val binding = fragment.binding
                // A bar that has not been laid out has height 0, so it appears without sliding.
                binding.selectionActionBar.translationY = binding.selectionActionBar.height
                    .toFloat()
                binding.selectionActionBar.visibility = View.VISIBLE
                binding.selectionActionBar
                    .animate()
                    .translationY(0.0f)
                    .setDuration(220L)
                    .start()
            }

            else -> {
                // Does nothing when the fragment is not added.
                if (fragment.isAdded) {
                    fragment.binding.selectionActionBar.visibility = View.GONE
                }
            }
        }
    }
}
