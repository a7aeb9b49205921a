/*
 * Stand-in for the WeChat app behind the WeChat open SDK (the SDK's own classes are the served
 * ones; WeChat itself is not rebuilt). A sign-in request is answered with an auth code for
 * [account], delivered to the app's WXEntryActivity the way WeChat starts it; a pay request is
 * refused (unpaid) unless a test sets [payAccepted].
 */
package wechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.SendReqCallback
import com.tencent.mm.opensdk.utils.ILog

class WeChatApp(private val context: Context) : IWXAPI {
    companion object {
        /** The WeChat account that signs in; a test may set another. */
        @JvmStatic var account = "wx_openid_0001"
        /** Whether a pay request is taken; only a test sets it. */
        @JvmStatic var payAccepted = false
        const val ENTRY_ACTIVITY = "com.valvovik.login.wechat.wxapi.WXEntryActivity"

        @JvmStatic fun createWXAPI(context: Context, appId: String?): IWXAPI = WeChatApp(context)
    }

    override fun registerApp(appId: String?) = true
    override fun registerApp(appId: String?, flags: Long) = true
    override fun unregisterApp() {}
    override fun isWXAppInstalled() = true
    /**
     * Always 0 in this stub, whereas the SDK reports the API level that the installed WeChat
     * supports.
     */
    override fun getWXAppSupportAPI() = 0
    override fun openWXApp() = true
    override fun sendResp(resp: BaseResp?) = false
    override fun detach() {}
    override fun setLogImpl(log: ILog?) {}
    override fun sendReq(req: BaseReq?, callback: SendReqCallback?) = sendReq(req)

    override fun sendReq(req: BaseReq?): Boolean {
        val resp: BaseResp = when (req) {
            is SendAuth.Req -> SendAuth.Resp().apply { code = "wx:$account"; state = req.state }
            is PayReq -> if (payAccepted) PayResp().apply { prepayId = req.prepayId } else return false
            else -> return false
        }
        val extras = Bundle().also { resp.toBundle(it) }
        context.startActivity(
            Intent().setClassName(context, ENTRY_ACTIVITY).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
        val extras = intent?.extras ?: return false
        // Chooses the response type by the pay key alone and never calls onReq, whereas the SDK
        // reads the command type carried in the intent.
        handler?.onResp(if (extras.containsKey("_wxapi_payresp_prepayid")) PayResp(extras) else SendAuth.Resp(extras))
        return true
    }
}
