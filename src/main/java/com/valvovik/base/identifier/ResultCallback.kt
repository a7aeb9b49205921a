/*
 * Bridges a Retrofit callback into a channel of Result values: every path sends exactly one
 * success or failure and then closes the channel, so a collector gets a single element. Failures
 * are sorted into typed exceptions that carry user-facing messages.
 */
package com.valvovik.base.identifier

import com.valvovik.base.data.bean.IBaseBean
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCallback(
    val scope: ProducerScope<Result<IBaseBean>>
) : Callback<IBaseBean> {
    override fun onFailure(call: Call<IBaseBean>, t: Throwable) {
        t.printStackTrace()
        // Both timeout types are reported as UnknownHostException with their own message, so
        // downstream type checks treat them alike; other throwables pass through unchanged.
        val result = when (t) {
            is UnknownHostException -> Result.failure<IBaseBean>(UnknownHostException("网络连接失败，请稍后再试"))
            is TimeoutException, is SocketTimeoutException -> Result.failure<IBaseBean>(UnknownHostException("网络连接超时，请稍后再试"))
            else -> Result.failure<IBaseBean>(t)
        }
        scope.trySendBlocking(result)
        scope.close()
    }

    override fun onResponse(call: Call<IBaseBean>, response: Response<IBaseBean>) {
        if (!response.isSuccessful) {
            // Non-2xx statuses become retrofit2.HttpException, which keeps the response and its
            // code.
            scope.trySendBlocking(Result.failure<IBaseBean>(HttpException(response)))
            scope.close()
            return
        }
        val body = response.body()
        if (body == null) {
            scope.trySendBlocking(
                Result.failure<IBaseBean>(
                    NullPointerException("网络错误，请稍后再试")
                )
            )
            scope.close()
            return
        }
        if (!body.isSuccess()) {
            // A 2xx body that reports failure becomes Glide's HttpException, not Retrofit's, using
            // msg() or a fallback text when msg() is null.
            scope.trySendBlocking(
                Result.failure<IBaseBean>(
                    com.bumptech.glide.load.HttpException(
                        body.msg() ?: "返回数据错误"
                    )
                )
            )
            scope.close()
            return
        }
        scope.trySendBlocking(Result.success<IBaseBean>(body))
        scope.close()
    }
}
