/*
 * Robolectric tests of the login gate. While nobody is signed in, UserSession.runWhenLoggedIn
 * holds an action and opens LoginDefaultActivity for a result from the current activity. Once the
 * login page's result reaches that activity, the action runs. The helpers reset the shared session
 * and backend, find and build the login page, drive a QQ sign-in and pass its result code back by
 * hand.
 */
package com.valvovik.base.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.tencent.tauth.Tencent
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.login.wechat.wxapi.WXEntryActivity
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.module.main.MainActivity
import com.zentania.wbgsjwd.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Nobody signed in as the QQ stand-in's first account; the backend knows no accounts or orders. */
fun resetAccounts() {
    // Clears the signed-in user, so the gate has to open the login page.
    UserSession.userLiveData().value = null
    // This openId decides the backend key that a QQ sign-in uses; the first test reads
    // qq:qq_openid_0001.
    Tencent.openId = "qq_openid_0001"
    // The backend maps outlive a single test, so each test starts with no accounts and no orders.
    BackendServer.users.clear()
    BackendServer.orders.clear()
}

/** The backend's QQ account [Tencent.openId], made VIP by a paid order (the test's own call). */
fun vipOnBackend() {
    val user = BackendServer.User("vip1", "会员用户", null).also { BackendServer.users["qq:${Tencent.openId}"] = it }
    BackendServer.orders["paid1"] = BackendServer.Order("paid1", user.user_id, BackendServer.plans[0], "alipay")
    BackendServer.markPaid("paid1")
}

/** The login page that [host]'s gate opened, once it is open. */
fun loginPageOf(host: Activity): Pair<android.content.Intent, LoginDefaultActivity> {
    waitUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
    // Popping the for-result queue leaves the same intent in the plain started queue. That queue
    // is drained too, so later peeks stay clear.
    val intent = shadowOf(host).nextStartedActivityForResult.intent.also { shadowOf(host).nextStartedActivity }
    assertEquals(LoginDefaultActivity::class.java.name, intent.component!!.className)
    // setup takes the page through create, start and resume, so its views exist.
    return intent to Robolectric.buildActivity(LoginDefaultActivity::class.java, intent).setup().get()
}

/** Signs in with QQ (agreement ticked) on the login page [host]'s gate opened and hands its result back. */
fun signInFrom(host: Activity) {
    val (intent, login) = loginPageOf(host)
    login.findViewById<View>(R.id.login_agreement).performClick()
    login.findViewById<View>(R.id.login_by_qq).performClick()
    // Sign-in is finished once the login page finishes; the wait allows up to 30 000 ms.
    waitUntil(30_000) { login.isFinishing }
    // Separately built activities don't pass results to each other, so the page's result code goes
    // to the host by hand, with no data.
    shadowOf(host).receiveResult(intent, shadowOf(login).resultCode, null)
}

/** The view under [root] whose text starts with [text]. */
fun View.withText(text: String): View = if (this is TextView && this.text.startsWith(text)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }
    ?: throw NoSuchElementException(text)

/**
 * The qualifiers fix a 360 by 640 dp screen at xhdpi for every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserSessionTest {
    @Before
    fun setUp() = resetAccounts()

    @Test
    fun gateOpensLoginAndRunsTheActionAfterQqSignIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var ran = 0
        // The action is held, not run, while nobody is signed in.
        UserSession.runWhenLoggedIn { ran++ }
        assertEquals(0, ran)

        signInFrom(main)
        // The action runs exactly once after sign-in.
        waitUntil { ran == 1 }
        assertEquals("QQ用户0001", UserSession.userLiveData().value!!.nickname)
        // The session's user is the account the backend created for this openId.
        assertEquals(BackendServer.users.getValue("qq:qq_openid_0001").user_id, UserSession.userLiveData().value!!.user_id)
    }

    @Test
    fun weChatSignInGoesThroughTheEntryPageToTheBackend() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var ran = false
        UserSession.runWhenLoggedIn { ran = true }
        val (intent, login) = loginPageOf(main)
        login.findViewById<View>(R.id.login_agreement).performClick()
        login.findViewById<View>(R.id.login_by_wechat).performClick()

        // The WeChat button's intent is read from the application's shadow and must name
        // WXEntryActivity.
        val wechatAnswer = shadowOf(login.application).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, wechatAnswer.component!!.className)
        // Building the entry page from that intent lets the sign-in finish, which closes the login
        // page.
        Robolectric.buildActivity(WXEntryActivity::class.java, wechatAnswer).setup()
        waitUntil(30_000) { login.isFinishing }
        shadowOf(main).receiveResult(intent, shadowOf(login).resultCode, null)
        waitUntil { ran }
        assertEquals("微信用户0001", UserSession.userLiveData().value!!.nickname)
    }

    @Test
    fun withoutTheAgreementNobodySignsInAndTheActionDoesNotRun() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var ran = false
        UserSession.runWhenLoggedIn { ran = true }
        val (intent, login) = loginPageOf(main)
        // Without the agreement ticked, the QQ button only shows the toast.
        login.findViewById<View>(R.id.login_by_qq).performClick()
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())

        login.onBackPressedDispatcher.onBackPressed()
        shadowOf(main).receiveResult(intent, shadowOf(login).resultCode, null)
        // Idles the main looper so anything the result posted runs before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // No action ran, nobody is signed in, and the backend made no account.
        assertFalse(ran)
        assertNull(UserSession.userLiveData().value)
        assertEquals(0, BackendServer.users.size)
    }
}
