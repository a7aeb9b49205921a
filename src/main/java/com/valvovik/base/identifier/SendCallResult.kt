/*
 * Like sendCallBody but for Result values: it enqueues the call and cancels it when the producer
 * closes.
 */
package com.valvovik.base.identifier

import com.valvovik.base.data.bean.IBaseBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

internal suspend fun ProducerScope<Result<IBaseBean>>.sendCallResult(call: Call<IBaseBean>) {
    call.enqueue(ResultCallback(this))
    awaitClose(CallCanceller(call, 1))
}
