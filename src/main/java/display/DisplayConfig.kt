/*
 * Holds the splash's status bar flag; StatusBarFlag returns its boolean boxed as Any.
 */
package display

/** Display settings of the splash screen. */
object DisplayConfig {
    /** Set: below Android O the splash keeps the system status bar instead of drawing under it. */
    val statusBarFlag = StatusBarFlag(false)
}

class StatusBarFlag(private val set: Boolean) {
    fun value(): Any = set
}
