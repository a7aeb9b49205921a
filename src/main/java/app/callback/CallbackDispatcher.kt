/*
 * Both fields are JVM fields, so Java code reads the lock and swaps the callback directly.
 */
package app.callback

/** Holds a callback that MultiTaskRunnable kind 10 invokes under lock. */
class CallbackDispatcher(@JvmField val lock: Any, @JvmField var callback: Any?)

fun interface SimpleCallback {
    fun onTriggered()
}
