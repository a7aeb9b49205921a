/*
 * perform takes no input and returns nothing, so the action carries its own state.
 */
package app.factory

/** Work that ProviderFunction kind 0 runs when it is invoked. */
interface DeferredAction {
    fun perform()
}
