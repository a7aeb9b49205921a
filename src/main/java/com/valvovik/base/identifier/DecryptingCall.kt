/*
 * Wraps a Retrofit call so successful responses are verified and decrypted before the caller's
 * callback sees them. enqueue hands the delegate a DecryptCallback, which sends 2xx bodies through
 * decrypt and always reports this outer call, not the inner one, to the original callback. Only
 * enqueue and clone are overridden; execute and every other Call member go straight to the
 * delegate.
 */
package com.valvovik.base.identifier

import android.content.pm.ApplicationInfo
import android.util.Base64
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valvovik.base.data.bean.BaseBean
import com.valvovik.base.data.net.ApiException
import com.valvovik.base.data.net.DeviceInfo
import java.lang.reflect.Type
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DecryptingCall(
    private val delegate: Call<Any?>,
    val responseType: Type
) : Call<Any?> by delegate {

    private class DecryptCallback(
        private val delegate: Callback<Any?>,
        private val type: Type,
        private val call: DecryptingCall
    ) : Callback<Any?> {

        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            // Non-2xx responses skip decryption and are passed on unchanged.
            if (!response.isSuccessful) {
                delegate.onResponse(this.call, response)
                return
            }
            // Any exception here becomes onFailure rather than a response: casting the body to
            // JsonObject, missing fields, a stale or mismatched payload, or a cipher error.
            val newResponse = try {
                this.call.decrypt(response.body() as JsonObject, type)
            } catch (e: Exception) {
                delegate.onFailure(this.call, e)
                return
            }
            delegate.onResponse(this.call, newResponse)
        }

        override fun onFailure(call: Call<Any?>, throwable: Throwable) {
            delegate.onFailure(this@DecryptCallback.call, throwable)
        }
    }

    /**
     * Checks the age and HMAC signature of the encrypted payload, replaces `data`
     * with its decrypted content and parses the whole body into [type].
     */
    fun decrypt(body: JsonObject, type: Type): Response<Any?> {
        val data = body.get("data").asJsonObject
        val timestamp = data.get("timestamp").asLong
        val currentTime = System.currentTimeMillis()
        // Rejects payloads whose timestamp is more than 300000 ms (5 minutes) behind the device
        // clock; newer or future timestamps pass.
        if (currentTime - timestamp > 5 * 60 * 1000) {
            throw ApiException("未知的错误")
        }
        val encryptedData = data.get("encrypted_data").asString
        val nonce = data.get("nonce").asString
        // The signed string joins the encrypted text, timestamp, nonce and DeviceInfo.signSuffix
        // with '|' in exactly this order, so any change to the order or separator changes the
        // signature.
        val signData = "$encryptedData|$timestamp|$nonce|${DeviceInfo.signSuffix}"
        val mac = Mac.getInstance("HmacSHA256")
        val secretKeySpec = SecretKeySpec(
            "HMAC_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8), "HmacSHA256"
        )
        mac.init(secretKeySpec)
        val signature = Base64.encodeToString(mac.doFinal(signData.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
        // Base64.DEFAULT ends its output with a newline (a 32-byte HMAC gives 44 characters plus
        // '\n'), so the trim is needed before comparing with the received signature.
        if (signature.trim() != data.get("signature").asString) {
            throw ApiException("未知错误")
        }
        val gson = Gson()
        val rawData = Base64.decode(encryptedData, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivSpec = IvParameterSpec("1234567890123456".toByteArray(Charsets.UTF_8))
        val aesSecretKeySpec = SecretKeySpec(
            "AES_KEY_PLACEHOLDER_0123456789AB".toByteArray(Charsets.UTF_8), "AES"
        )
        cipher.init(
            Cipher.DECRYPT_MODE, aesSecretKeySpec, ivSpec
        )
        val dec = cipher.doFinal(rawData)
        val result = gson.fromJson(String(dec, Charset.forName("UTF-8")), JsonObject::class.java)
        // The decrypted JSON object replaces the encrypted wrapper under data, so the body parsed
        // next has its normal shape.
        body.add("data", result)
        val bean = gson.fromJson<BaseBean<*>>(body, type)
        val context = AppInstance.get()
        val debuggable = try {
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }
        if (debuggable) {
            System.err.println("decrypt -> $body")
        }
        // Response.success needs a raw okhttp response with a 2xx code; this one is synthetic, so
        // its URL and headers do not reflect the real request.
        val rawResponse = okhttp3.Response.Builder()
            .code(200)
            .message("OK")
            .protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/").build())
            .build()
        return Response.success<Any?>(bean, rawResponse)
    }

    override fun clone(): Call<Any?> {
        return DecryptingCall(delegate.clone(), responseType)
    }

    override fun enqueue(callback: Callback<Any?>) {
        return delegate.enqueue(DecryptCallback(callback, responseType, this))
    }
}
