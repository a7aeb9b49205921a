/*
 * Call and connection state kept as plain mutable fields beside abstract operations, so all
 * behaviour comes from subclasses and implementers.
 */
package codec

import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Route

/**
 * The exchange pieces that app.openid.CallExchange (type 3) works with, in the older OkHttp shape it
 * was written for (OkHttp 5 keeps its own versions internal).
 */
interface HttpExchangeCodec {
    fun getConnection(): RealConnection
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder?
}

/** A response being built; exchange is the exchange that reads its body. */
class ResponseBuilder {
    var exchange: Any? = null
}

/** Finds connections for a call; trackFailure records a failure. */
fun interface ExchangeFinder {
    /**
     * A fun interface, so a lambda taking the IOException can serve as the finder.
     */
    fun trackFailure(e: IOException)
}

/** A call with its client and cancel flag; messageDone ends a request/response message. */
abstract class RealCall(val client: OkHttpClient) : Call {
    var canceled = false

    abstract fun messageDone(exchange: Any, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException?
}

/**
 * A connection on its route, with its HTTP/2 connection and counters of refused streams, route
 * failures and successful exchanges; connectFailed records a failed route with the client.
 */
abstract class RealConnection(val route: Route) {
    /**
     * The counters start at 0, and noNewExchanges starts false, for each new connection.
     */
    var refusedStreamCount = 0
    var noNewExchanges = false
    var routeFailureCount = 0
    var http2Connection: Any? = null
    var successCount = 0

    companion object {
        /**
         * One function shared by every connection; it must be assigned before the first read, or
         * Kotlin throws UninitializedPropertyAccessException.
         */
        lateinit var connectFailed: (OkHttpClient, Route, IOException) -> Unit
    }
}
