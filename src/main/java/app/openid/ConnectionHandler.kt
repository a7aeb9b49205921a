/*
 * Bridges a bound service back to a waiting exchange, filling or clearing its proxy field as the
 * binding comes and goes.
 */
package app.openid

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import idservice.OpenIdProxy
import idservicecompat.OpenIdLegacyProxy

/**
 * The id-service connection of a CallExchange; kind 1 for type 2, 0 for the others. A connected
 * service becomes the exchange's proxy and wakes the caller waiting on its lock.
 */
class ConnectionHandler(val kind: Int, val exchange: CallExchange) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        exchange.serviceOrCall = if (kind == 1) OpenIdLegacyProxy(service) else OpenIdProxy(service)
        // Kotlin's Any has no notifyAll, hence the cast. The proxy is stored before the waiters
        // wake so they find it set, and notifyAll needs the monitor held.
        val lock = exchange.lockOrCodec as java.lang.Object
        synchronized(lock) { lock.notifyAll() }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        exchange.serviceOrCall = null
    }
}
