/*
 * Feeds one Retrofit result into a coroutine producer channel: each callback sends a single value,
 * then closes the channel so its collector completes.
 */
package com.valvovik.base.identifier

import com.valvovik.base.data.bean.IBaseBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChannelCallback(val scope: ProducerScope<IBaseBean?>) : Callback<IBaseBean> {

    override fun onFailure(call: Call<IBaseBean>, t: Throwable) {
        t.printStackTrace()
        scope.trySendBlocking(null)
        scope.close()
    }

    override fun onResponse(call: Call<IBaseBean>, response: Response<IBaseBean>) {
        val body: IBaseBean? = response.body()
        // All three checks must pass to send the body; a non-2xx status, a missing body or
        // isSuccess() returning false all send null.
        if (response.isSuccessful && body != null && body.isSuccess()) {
            scope.trySendBlocking(body)
            scope.close()
        } else {
            scope.trySendBlocking(null)
            scope.close()
        }
    }
}
