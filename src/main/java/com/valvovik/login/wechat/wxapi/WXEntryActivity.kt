/*
 * Receives WeChat's callbacks: the intent goes to the IWXAPI, which calls onReq or onResp. A
 * successful auth response hands its code to the WeChat login plugin, and every path ends by
 * finishing the page.
 */
package com.valvovik.login.wechat.wxapi

import android.content.Intent
import android.os.Bundle
import app.factory.ProviderFunction
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.valvovik.login.wechat.WeChatLoginSession

/**
 * The page WeChat opens with its answer; a granted sign-in's code goes to the WeChat login plugin.
 */
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {
    val weChatImpl: LoginPlugin by lazy { AppBaseConfig.instance.weChatLoginPlugin.get() }
    private val api by lazy { ProviderFunction(16, this).invoke() as IWXAPI }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent the SDK cannot handle closes the page at once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) = finish()

    override fun onResp(resp: BaseResp?) {
        // Failed or cancelled auth and other response types only finish; the cast throws if the
        // configured plugin is not a WeChatLoginSession.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            (weChatImpl as WeChatLoginSession).onAuthCode(resp.code)
        }
        finish()
    }
}
