package com.valvovik.base.base.buyvip

import com.google.android.gms.internal.mlkit_vision_common.Toasts
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the plans on sale into the page's list.
 */
@Suppress("UNUSED_PARAMETER")
fun loadVipPlans(host: BuyVipDialogFragment<*, *>, cont: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    val viewModel = host.getViewModel()
    runCatching { viewModel.baseApi.getChannelGroups(471) }
        .onSuccess { reply -> if (reply.isSuccess()) viewModel.goodsList.value = reply.data.orEmpty() else Toasts.show(host, reply.msg() ?: "加载失败") }
        .onFailure { Toasts.show(host, "网络连接失败，请稍后再试") }
}
