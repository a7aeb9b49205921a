/*
 * Pays through the Alipay SDK. PayTask.payV2 runs on the IO dispatcher, and the returned result
 * map is checked by its resultStatus. Any status other than success surfaces as a PayException
 * carrying the map's memo or a fixed fallback message.
 */
package com.valvovik.pay.alipay

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.activity.ComponentActivity
import com.alipay.sdk.app.PayTask
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.plugin.pay.PayException
import com.valvovik.commonbase.plugin.pay.PayPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlipayPlugin(api: BaseApi) : PayPlugin(api) {

    override suspend fun pay(activity: ComponentActivity, payInfo: String): Boolean {
        val resultStr = withContext(Dispatchers.IO) {
            PayTask(activity).payV2(payInfo, true)
        }

        when {
            // The 6001 check must come before the general non-9000 branch; if they were swapped, a
            // cancel would get the failure fallback text instead of its own. A null memo falls
            // back to the fixed text.
            resultStr["resultStatus"].equals("6001") -> throw PayException(resultStr["memo"] ?: "您已取消支付")
            !resultStr["resultStatus"].equals("9000") -> throw PayException(resultStr["memo"] ?: "支付失败，请稍后再试")
        }

        val context: Context = AppInstance.get()
        // Only debuggable builds touch the raw pay result
        val debuggable = try {
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }
        if (debuggable) {
            resultStr.toString()
        }

        return true
    }
}
