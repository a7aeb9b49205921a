/*
 * Acts as a one-argument Kotlin function; function must itself be a Function1, or invoke fails
 * with a ClassCastException.
 */
package callbacks

/**
 * Item click of a list adapter: hands the tapped item to [function].
 */
class AdapterClickCallback(val function: Any, val adapter: Any, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (function as (Any?) -> Unit).invoke(item)
    }
}
