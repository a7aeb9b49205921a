/*
 * Contract for pay channels: each subclass receives the BaseApi and implements one suspending pay
 * call, while PayException carries only the failure message.
 */
package com.valvovik.commonbase.plugin.pay

import androidx.activity.ComponentActivity
import com.valvovik.base.data.net.BaseApi

/**
 * A pay channel: pays an order's pay info; true when paid, else a PayException with the reason.
 */
abstract class PayPlugin(val api: BaseApi) {
    abstract suspend fun pay(activity: ComponentActivity, payInfo: String): Boolean
}

class PayException(message: String) : Exception(message)
