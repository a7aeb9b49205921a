/*
 * Drops every line while enabled is false, its starting value, so logging must be switched on.
 */
package com.valvovik.base.identifier

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * HTTP log lines go to logcat only while enabled (debuggable builds).
 */
class DebugLogger : HttpLoggingInterceptor.Logger {
    var enabled = false

    override fun log(message: String) {
        if (enabled) {
            Log.d("OkHttp", message)
        }
    }
}
