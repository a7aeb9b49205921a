/*
 * Builds a Retrofit instance that reads plain-string and JSON bodies, adds two flow call adapters,
 * and sends requests through the given OkHttp client and Gson.
 */
package com.valvovik.base.identifier

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitFactory {
    @JvmField
    val DEFAULT_INT = 0

    private val TAG: String = RetrofitFactory::class.java.simpleName

    fun createRetrofit(
        baseUrl: String, okHttpClient: OkHttpClient, gson: Gson
    ): Retrofit {
        // Retrofit consults converter factories in the order they are added, so the scalars
        // converter takes strings and primitives before Gson handles everything else.
        return Retrofit.Builder()
            // The setting "backend.url" points the app at another server (this machine's, in runs).
            .baseUrl(System.getProperty("backend.url") ?: baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(FlowCallAdapterFactory(1))
            .addCallAdapterFactory(FlowCallAdapterFactory(0))
            .client(okHttpClient)
            .build()
    }
}
