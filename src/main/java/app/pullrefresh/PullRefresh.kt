/*
 * defaultOffset lives in a companion, so one value is shared by every RefreshHeader.
 */
package app.pullrefresh

/** Refresh header; defaultOffset is its resting offset. */
class RefreshHeader {
    companion object {
        var defaultOffset = 0
    }
}

/** A view that shows a pressed state. */
fun interface PressView {
    fun setPress(pressed: Boolean)
}

/** Delayed press on a list item (MultiTaskRunnable kind 15). */
abstract class PressTracker(val pressView: PressView) {
    var pressStarted = false
    var pressed = false
    var pressTarget: Any? = null
    var position = 0

    abstract fun dispatchPress(target: Any?, position: Int)

    companion object {
        // Reads the tracker's position field, which stays 0 until something sets it.
        fun currentPosition(tracker: PressTracker) = tracker.position
    }
}
