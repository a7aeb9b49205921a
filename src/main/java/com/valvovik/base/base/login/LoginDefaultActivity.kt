/*
 * Keeps the two login plugins in a fixed order, QQ at 0 and WeChat at 1, and ties them to this
 * activity's life. They are bound in onCreate, passed every activity result and unbound on
 * destroy.
 */
package com.valvovik.base.base.login

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckedTextView
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.base.BaseActivity
import com.valvovik.base.page.SupportPage
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.zentania.wbgsjwd.R

/**
 * The login screen: QQ or WeChat sign-in once the agreement is ticked. The plugin that signs the
 * user in closes this screen with RESULT_OK.
 */
class LoginDefaultActivity : BaseActivity() {
    private val plugins by lazy {
        // An absent plugin becomes LoginPlugin.NONE, so the list always has two entries and
        // indexes 0 and 1 stay valid.
        listOf(AppBaseConfig.instance.qqLoginPlugin, AppBaseConfig.instance.weChatLoginPlugin).map { it.orElse(LoginPlugin.NONE) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_default)
        plugins.forEach { it.bind(this) }
        val agreement = findViewById<CheckedTextView>(R.id.login_agreement)
        agreement.text = SupportPage.agreementText(this, "我已")
        agreement.movementMethod = LinkMovementMethod.getInstance()
        // CheckedTextView does not toggle on a tap by itself, so the listener flips it.
        agreement.setOnClickListener { agreement.toggle() }
        findViewById<View>(R.id.login_by_qq).setOnClickListener { login(plugins[0], agreement) }
        findViewById<View>(R.id.login_by_wechat).setOnClickListener { login(plugins[1], agreement) }
    }

    private fun login(plugin: LoginPlugin, agreement: CheckedTextView) {
        if (agreement.isChecked) plugin.login() else Toasts.show(this, "请先阅读并同意用户协议和隐私政策")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every plugin sees every result, with its request code, whichever plugin started it.
        plugins.forEach { it.handleResult(requestCode, data) }
    }

    override fun onDestroy() {
        // Unbinding mirrors the bind in onCreate and comes before super.onDestroy.
        plugins.forEach { it.unbind() }
        super.onDestroy()
    }
}
