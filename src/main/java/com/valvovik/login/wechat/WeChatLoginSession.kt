/*
 * WeChat sign-in plugin working in two steps: login sends an auth request through the IWXAPI, and
 * WXEntryActivity later calls onAuthCode with the granted code. onAuthCode trades the code for a
 * token, logs into the backend, sets the session user in onEach, and hands the result, or null
 * after a failure, to ResultCollector. Both steps need a bound screen, so bind must come before
 * login, and unbind makes later answers be dropped.
 */
package com.valvovik.login.wechat

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import api.LoginApi
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.util.ResultCollector
import com.valvovik.base.util.UserSession
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.commonbase.plugin.login.LoginPlugin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import wechat.WeChatApp

/**
 * WeChat sign-in: WeChat answers the auth request in WXEntryActivity with a code, which the
 * backend trades for the account and then for its user, who becomes the session's user; the bound
 * login screen then closes with RESULT_OK.
 */
class WeChatLoginSession(
    private val application: Application,
    private val loginApi: LoginApi,
    private val baseApi: BaseApi,
) : LoginPlugin() {
    var activity: ComponentActivity? = null

    /** WeChat is not on this machine: its stand-in takes the place of WXAPIFactory's api. */
    val api: IWXAPI by lazy { WeChatApp.createWXAPI(application, APP_ID) }

    override fun bind(activity: ComponentActivity) {
        this.activity = activity
    }

    override fun unbind() {
        activity = null
    }

    /** Asks WeChat for an auth code from the bound login screen; without one only registers the app. */
    override fun login() {
        // Registration happens on every call, even when no screen is bound.
        api.registerApp(APP_ID)
        if (activity == null) return
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
    }

    /** WeChat's answer to [login], from WXEntryActivity. */
    fun onAuthCode(code: String) {
        // The screen is read once into a local, so a later unbind does not affect this coroutine,
        // which still ends with that screen's lifecycle.
        val activity = activity ?: return
        val tip = QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在登录").create(false)
        tip.show()
        activity.lifecycleScope.launch {
            flow {
                val token = loginApi.wechatToken(code)
                // A token without an openid throws here, and the catch below shows that message as
                // a toast.
                val openId = token.get("openid")?.asString ?: throw IllegalStateException("微信授权失败，请重试")
                emit(baseApi.login("wechat", openId, token.get("access_token").asString, BaseApi.deviceId, 471).data)
            }
                .catch { e -> Toasts.show(application, e.message ?: "登录失败，请重试"); emit(null) }
                .onEach { user -> if (user != null) UserSession.userLiveData().value = user }
                .collect(ResultCollector(2, tip, activity) as FlowCollector<MemberUserInfo?>)
        }
    }

    /**
     * WeChat answers through WXEntryActivity and not through activity results, so nothing is
     * handled here.
     */
    override fun handleResult(code: Int, data: Intent?): Boolean = false

    override fun logout() = api.unregisterApp()

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
