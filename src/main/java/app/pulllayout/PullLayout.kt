/*
 * Holds pull state as plain fields set by other code; subclasses decide how setTargetViewToTop
 * places the view.
 */
package app.pulllayout

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A pull-to-refresh layout; MultiTaskRunnable kind 16 puts it in the refreshing state. */
abstract class PullLayout(context: Context) : FrameLayout(context) {
    class AnimatorHolder(val animator: ValueAnimator)

    var targetView: View? = null
    var refreshState = 0
    var animationStarted = false
    /**
     * Each layout gets its own animator, running from 0 to 1.
     */
    val animatorHolder = AnimatorHolder(ValueAnimator.ofFloat(0f, 1f))

    abstract fun setTargetViewToTop(view: View?)
}
