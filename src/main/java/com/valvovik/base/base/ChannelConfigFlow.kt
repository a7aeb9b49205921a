/*
 * Picks the splash startup flow by build channel: "test" gets a callback flow driven by
 * ConfigDialogProducer, and any other channel emits 1 at once.
 */
package com.valvovik.base.base

import com.umeng.commonsdk.utils.UMUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

@Suppress("UNCHECKED_CAST")
fun BaseSplashActivity.channelConfigFlow(): Flow<Int> = when (UMUtils.getChannelByXML(application)) {
    "test" -> callbackFlow<Any?> { ConfigDialogProducer(this@channelConfigFlow)(this) } as Flow<Int>
    else -> flowOf(1)
}
