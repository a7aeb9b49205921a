/*
 * Holds one of two unrelated jobs chosen by type, and reuses five untyped fields whose meaning
 * depends on it. For the service-query types, the fields hold a remote proxy, a package name, a
 * signing-certificate SHA1, a lock object and a connection handler. For type 3, they hold the
 * call, the event listener, the exchange finder, the codec and its connection. getOuid fills in
 * any missing identity, sends one binder transaction and reads a string back. In type 3,
 * readResponseHeaders and bodyComplete report outcomes to the event listener and pass any
 * IOException through trackFailure; bodyComplete then hands off to the call's messageDone.
 */
package app.openid

import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import codec.HttpExchangeCodec
import idservice.OpenIdProxy
import idservicecompat.OpenIdLegacyProxy
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.EventListener
import codec.ExchangeFinder
import codec.RealCall
import codec.RealConnection
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import codec.ResponseBuilder

/**
 * OpenID 服务查询（type 0、2）与 HTTP 请求交换（type 3）共用的类。
 */
class CallExchange {
    /**
     * Fixed at construction, and every cast on the untyped fields below assumes it matches the
     * object kinds stored for that type.
     */
    @JvmField
    val type: Int

    @JvmField
    var serviceOrCall: Any? = null

    @JvmField
    var packageOrListener: Any? = null

    @JvmField
    var signatureOrFinder: Any? = null

    @JvmField
    var lockOrCodec: Any? = null

    @JvmField
    var connection: Any? = null

    /**
     * Type 1 leaves every field null. Type 2 and any other value start with no service, package or
     * signature, a fresh lock object, and a ConnectionHandler built with flag 1 for type 2 and 0
     * otherwise.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            1 -> {
            }
            2 -> {
                serviceOrCall = null
                packageOrListener = null
                signatureOrFinder = null
                lockOrCodec = Any()
                connection = ConnectionHandler(1, this)
            }
            else -> {
                serviceOrCall = null
                packageOrListener = null
                signatureOrFinder = null
                lockOrCodec = Any()
                connection = ConnectionHandler(0, this)
            }
        }
    }

    constructor(call: RealCall, eventListener: EventListener, finder: ExchangeFinder, codec: HttpExchangeCodec) {
        type = 3
        serviceOrCall = call
        packageOrListener = eventListener
        signatureOrFinder = finder
        lockOrCodec = codec
        connection = codec.getConnection()
    }

    @Throws(RemoteException::class)
    fun getOuid(context: Context): String {
        // Type 0 and every other type send the same transaction. They differ only in whether
        // serviceOrCall is cast to OpenIdProxy or OpenIdLegacyProxy, which must already be stored
        // there.
        when (type) {
            0 -> {
                prepareIdentity(context)
                val service = serviceOrCall as OpenIdProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                val ouid: String? = try {
                    // The parcel carries the interface token, package name, signature SHA1 and the
                    // requested kind in a fixed order. Transaction code 1 is synchronous (flags
                    // 0), and readException rethrows any error the remote side reported before the
                    // string is read.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageOrListener as String?)
                    data.writeString(signatureOrFinder as String?)
                    data.writeString("OUID")
                    service.remote.transact(1, data, reply, 0)
                    reply.readException()
                    reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
                // A null or empty reply becomes an empty string, so callers never receive null.
                return if (TextUtils.isEmpty(ouid)) "" else ouid!!
            }
            else -> {
                prepareIdentity(context)
                val service = serviceOrCall as OpenIdLegacyProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                val ouid: String? = try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID")
                    data.writeString(packageOrListener as String?)
                    data.writeString(signatureOrFinder as String?)
                    data.writeString("OUID")
                    service.remote.transact(1, data, reply, 0)
                    reply.readException()
                    reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
                return if (TextUtils.isEmpty(ouid)) "" else ouid!!
            }
        }
    }

    // 补全包名，并计算签名证书的 SHA1（小写十六进制）
    private fun prepareIdentity(context: Context) {
        // Only blank values are filled in, so a package or signature set beforehand is kept; the
        // package defaults to the context's own.
        if (TextUtils.isEmpty(packageOrListener as String?)) {
            packageOrListener = context.packageName
        }
        if (TextUtils.isEmpty(signatureOrFinder as String?)) {
            val packageName = packageOrListener as String
            var sha1: String? = null
            // An unknown package is logged and treated as having no signatures, which leaves sha1
            // null.
            val signatures = try {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            if (signatures != null && signatures.isNotEmpty()) {
                val certBytes = signatures[0].toByteArray()
                try {
                    val digest = MessageDigest.getInstance("SHA1")
                    if (digest != null) {
                        val hash = digest.digest(certBytes)
                        val builder = StringBuilder()
                        for (b in hash) {
                            // Each byte is masked to 0..255 and OR-ed with 0x100 so the hex always
                            // has three digits, then the leading 1 is dropped: 0x0a gives 10a,
                            // then 0a; -1 gives 1ff, then ff.
                            builder.append(Integer.toHexString((b.toInt() and 0xff) or 0x100).substring(1, 3))
                        }
                        sha1 = builder.toString()
                    }
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            // Stored even when null, so a failed lookup leaves the field blank and is retried on
            // the next call.
            signatureOrFinder = sha1
        }
    }

    /**
     * Listener events fire only for the halves marked done, as failure events when e is set. The
     * result is whatever messageDone returns for this exchange.
     */
    fun bodyComplete(bytesRead: Long, responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }
        val eventListener = packageOrListener as EventListener
        val call = serviceOrCall as RealCall
        if (requestDone) {
            if (e != null) {
                eventListener.requestFailed(call, e)
            } else {
                eventListener.requestBodyEnd(call, bytesRead)
            }
        }
        if (responseDone) {
            if (e != null) {
                eventListener.responseFailed(call, e)
            } else {
                eventListener.responseBodyEnd(call, bytesRead)
            }
        }
        return call.messageDone(this, requestDone, responseDone, e)
    }

    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder? {
        try {
            val builder = (lockOrCodec as HttpExchangeCodec).readResponseHeaders(expectContinue)
            if (builder != null) {
                // Attaches this exchange to the builder, while a null builder is returned
                // untouched.
                builder.exchange = this
            }
            return builder
        } catch (e: IOException) {
            (packageOrListener as EventListener).responseFailed(serviceOrCall as RealCall, e)
            // The listener hears of the failure first, then finder and connection state are
            // updated, and the same exception is rethrown.
            trackFailure(e)
            throw e
        }
    }

    /**
     * Runs under the connection's lock. A REFUSED_STREAM reset marks the connection for no new
     * exchanges and counts a route failure only from the second refusal on: a count of 1 does
     * nothing, a count of 2 acts. A CANCEL reset on a cancelled call changes nothing, and any
     * other reset marks and counts. A non-reset error on a connection without HTTP/2, or a
     * shutdown, marks it; the route is reported failed and counted only when successCount is 0.
     */
    fun trackFailure(e: IOException) {
        (signatureOrFinder as ExchangeFinder).trackFailure(e)
        val realConnection = (lockOrCodec as HttpExchangeCodec).getConnection()
        val call = serviceOrCall as RealCall
        synchronized(realConnection) {
            if (e is StreamResetException) {
                if (e.errorCode == ErrorCode.REFUSED_STREAM) {
                    if (++realConnection.refusedStreamCount > 1) {
                        realConnection.noNewExchanges = true
                        realConnection.routeFailureCount++
                    }
                } else if (e.errorCode != ErrorCode.CANCEL || !call.canceled) {
                    realConnection.noNewExchanges = true
                    realConnection.routeFailureCount++
                }
            } else if (realConnection.http2Connection == null || e is ConnectionShutdownException) {
                realConnection.noNewExchanges = true
                if (realConnection.successCount == 0) {
                    RealConnection.connectFailed(call.client, realConnection.route, e)
                    realConnection.routeFailureCount++
                }
            }
        }
    }
}
