/*
 * Lets code outside injection fetch the config holder from the app's component.
 */
package com.valvovik.base.identifier

import com.valvovik.base.config.ConfigHolder

/** Entry point of the singleton component for the base module. */
interface AppComponent {
    fun configHolder(): ConfigHolder
}
