/*
 * One shared CallExchange, which @JvmField exposes to Java as a static field.
 */
package holder

import app.openid.CallExchange

/** The one OpenID service exchange that HeytapIdProvider binds and queries. */
object ExchangeHolder {
    @JvmField
    val exchange = CallExchange(0)
}
