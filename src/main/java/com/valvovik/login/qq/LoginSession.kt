/*
 * QQ sign-in plugin: bind stores the login screen, login starts the QQ SDK with the shared
 * listener, and onComplete posts the openid and access token to the backend. The reply passes
 * through catch, onEach and ResultCollector, so the session user is set before the result
 * collector sees it, and a failure still reaches that collector as null. unbind clears the screen,
 * so a late QQ answer is dropped.
 */
package com.valvovik.login.qq

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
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
import org.json.JSONObject

/**
 * QQ sign-in: the QQ account's token goes to the backend, whose user becomes the session's user;
 * the bound login screen then closes with RESULT_OK.
 */
class LoginSession(private val application: Application, private val api: BaseApi) : LoginPlugin() {
    @JvmField var activity: ComponentActivity? = null
    /**
     * Created on first use; login and logout both create it if it does not exist yet.
     */
    private val tencent by lazy { Tencent.createInstance(APP_ID, application) }

    private val listener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val json = response as JSONObject
            // With no bound screen the answer is dropped and no backend request is made.
            val activity = activity ?: return
            val tip = QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在登录").create(false)
            tip.show()
            activity.lifecycleScope.launch {
                // The JSON reads run inside the flow, so a missing openid or token is caught below
                // just like a failed request.
                flow { emit(api.login("qq", json.getString("openid"), json.getString("access_token"), BaseApi.deviceId, 471).data) }
                    .catch { e -> Toasts.show(application, e.message ?: "登录失败，请重试"); emit(null) }
                    .onEach { user -> if (user != null) UserSession.userLiveData().value = user }
                    .collect(ResultCollector(1, tip, this@LoginSession) as FlowCollector<MemberUserInfo?>)
            }
        }

        override fun onError(error: UiError) = Toasts.show(application, error.errorMessage ?: "登录失败，请重试")

        // A cancel by the user shows nothing.
        override fun onCancel() {}
    }

    override fun bind(activity: ComponentActivity) {
        this.activity = activity
    }

    override fun unbind() {
        activity = null
    }

    /** Starts the QQ sign-in on the bound login screen; without one only sets QQ up. */
    override fun login() {
        val activity = activity ?: return run { tencent }
        tencent.login(activity, "all", listener)
    }

    override fun handleResult(code: Int, data: Intent?): Boolean = Tencent.onActivityResultData(code, code, data, listener)

    /**
     * Logout goes only to the QQ SDK; this method leaves the session user unchanged.
     */
    override fun logout() = tencent.logout(application)

    companion object {
        const val APP_ID = "YOUR_QQ_APP_ID"
    }
}
