/*
 * Starts the call asynchronously, keeps the producer open until it closes, and cancels the call
 * then.
 */
package com.valvovik.base.identifier

import com.valvovik.base.data.bean.IBaseBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

internal suspend fun ProducerScope<IBaseBean?>.sendCallBody(call: Call<IBaseBean>) {
    call.enqueue(ChannelCallback(this))
    awaitClose(CallCanceller(call, 0))
}
