/*
 * Implementations take a possibly null context and may return null.
 */
package oaid

import android.content.Context

/** A source of the device's OAID; null where it has none. */
interface IdProvider {
    fun getOaid(context: Context?): String?
}
