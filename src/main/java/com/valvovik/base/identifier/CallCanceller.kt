/*
 * Used as the awaitClose action, so closing or cancelling the producer cancels its HTTP call.
 */
package com.valvovik.base.identifier

import retrofit2.Call

/**
 * Cancels the call when its flow is closed (kind 0: Flow<T?>, kind 1: Flow<Result<T>>).
 */
class CallCanceller(val call: Call<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
