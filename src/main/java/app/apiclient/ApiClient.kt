/*
 * Types that MultiTaskRunnable casts its arguments to; ConnectionHandler only keeps the listener
 * it is given, and implementers supply client and connect.
 */
package app.apiclient

import com.google.android.gms.common.internal.BaseGmsClient

/** Clients whose pending results MultiTaskRunnable(registry, result) handles. */
interface ClientRegistry

/** A Play services client connection: kind 18 connects it, kind 19 disconnects its client. */
interface ClientConnection {
    val client: BaseGmsClient<*>
    fun connect()
}

/** Tells failureListener of a failed connection (MultiTaskRunnable kind 20). */
class ConnectionHandler(val failureListener: BaseGmsClient.BaseOnConnectionFailedListener)
