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

/** A response being built; m is the exchange that reads its body. */
class ResponseBuilder {
    var m: Any? = null
}

/** Finds connections for a call; c records a failure. */
fun interface ExchangeFinder {
    fun c(e: IOException)
}

/** A call with its client (a) and cancel flag (n); i ends a request/response message. */
abstract class RealCall(val a: OkHttpClient) : Call {
    var n = false

    abstract fun i(exchange: Any, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException?
}

/**
 * A connection on route b_3: n refused streams, j no new exchanges, l route failures, g its HTTP/2
 * connection, m_2 successful exchanges; d records a failed route with the client.
 */
abstract class RealConnection(val b_3: Route) {
    var n = 0
    var j = false
    var l = 0
    var g: Any? = null
    var m_2 = 0

    companion object {
        lateinit var d: (OkHttpClient, Route, IOException) -> Unit
    }
}
