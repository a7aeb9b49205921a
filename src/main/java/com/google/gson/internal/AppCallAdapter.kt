/*
 * Retrofit call adapter that turns a call into a decrypting Call or a Flow, depending on kind.
 */
package com.google.gson.internal

import com.google.gson.JsonObject
import com.valvovik.base.data.bean.IBaseBean
import com.valvovik.base.identifier.sendCallBody
import com.valvovik.base.identifier.DecryptingCall
import com.valvovik.base.identifier.sendCallResult
import java.lang.reflect.Type
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * The app's call adapters: kind 1 reads the body as a JsonObject and decrypts it into [type]
 * ([DecryptingCall]); kind 2 gives `Flow<T?>`; kind 3 gives `Flow<Result<T>>`.
 */
@Suppress("UNCHECKED_CAST")
class AppCallAdapter(val kind: Int, val type: Type) : CallAdapter<Any?, Any?> {
    /**
     * For kind 1, Retrofit first converts the body into a JsonObject, which DecryptingCall then
     * turns into type.
     */
    override fun responseType(): Type = if (kind == 1) JsonObject::class.java else type

    /**
     * Any kind other than 1 or 2 takes the Result-flow branch; both flow branches cast the call
     * unchecked to Call<IBaseBean>.
     */
    override fun adapt(call: Call<Any?>): Any? = when (kind) {
        1 -> DecryptingCall(call, type)
        2 -> callbackFlow { sendCallBody(call as Call<IBaseBean>) }
        else -> callbackFlow { sendCallResult(call as Call<IBaseBean>) }
    }
}
