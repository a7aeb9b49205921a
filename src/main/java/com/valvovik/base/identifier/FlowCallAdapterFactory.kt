/*
 * Chooses an AppCallAdapter mode from a Retrofit method's return type and annotations, or returns
 * null so Retrofit tries the next factory.
 */
package com.valvovik.base.identifier

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Mode 0 adapts `Call` return types of methods carrying [EncryptedResponse];
 * any other mode adapts `Flow` return types.
 */
class FlowCallAdapterFactory(val mode: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return when (mode) {
            0 -> when {
                // Without EncryptedResponse or with a non-Call return type, mode 0 declines;
                // otherwise the Call's first type argument goes to adapter mode 1.
                annotations.find { it is EncryptedResponse } == null -> null
                getRawType(returnType) != Call::class.java -> null
                else -> {
                    // getParameterUpperBound turns Call<? extends Foo> into Foo.
                    val param = getParameterUpperBound(0, returnType as ParameterizedType)
                    com.google.gson.internal.AppCallAdapter(1, param)
                }
            }
            else -> when {
                // A raw Flow carries no element type, so it fails fast instead of being declined.
                getRawType(returnType) != Flow::class.java -> null
                returnType !is ParameterizedType -> throw IllegalStateException(
                    "Flow return type must be parameterized as Flow<Foo> or Flow<? extends Foo>"
                )
                else -> {
                    val responseType = getParameterUpperBound(0, returnType)
                    when {
                        // Flow<Foo> goes to adapter mode 2 with Foo; Flow<Result<Foo>> unwraps one
                        // more level and goes to mode 3 with Foo.
                        getRawType(responseType) != Result::class.java -> {
                            com.google.gson.internal.AppCallAdapter(2, responseType)
                        }
                        else -> {
                            val param: Type =
                                getParameterUpperBound(0, responseType as ParameterizedType)
                            com.google.gson.internal.AppCallAdapter(3, param)
                        }
                    }
                }
            }
        }
    }
}
