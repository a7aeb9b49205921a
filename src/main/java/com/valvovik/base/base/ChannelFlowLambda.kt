package com.valvovik.base.base

import com.umeng.commonsdk.utils.UMUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Only the "test" channel runs the extra step; others emit 1 at once.
 */
fun BaseSplashActivity.ChannelFlowLambda(): Flow<Int> = when (UMUtils.getChannelByXML(application as BaseApp)) {
    "test" -> callbackFlow { TestChannelCoroutine(owner = this@ChannelFlowLambda) }
    else -> flowOf(1)
}
