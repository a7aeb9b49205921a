/*
 * Helpers for the template tests: a getter for the test application's generated component, a
 * sign-in that goes through the login screen, a VIP upgrade made from an order paid at
 * BackendServer, and an assertion on an intent that opens the editor. The helpers share
 * UserSession and BackendServer state, so they must run in order. signIn comes first, becomeVip
 * reads the user it left in the session, and assertOpensEditorOnNewDoc expects that user to own
 * exactly one document at BackendServer.
 */
package com.zentania.app.module.template

import android.content.Intent
import android.view.View
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import app.resources.SingletonComponent
import backend.BackendServer
import com.tencent.tauth.Tencent
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.buyvip.refreshUserInfo
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.TestApp
import com.zentania.wbgsjwd.module.web.WebDocFragment
import com.zentania.wbgsjwd.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import java.util.UUID

/**
 * Every read fetches the component from the application again, and the cast fails unless it is a
 * SingletonComponent.
 */
val component get() = ApplicationProvider.getApplicationContext<TestApp>().generatedComponent() as SingletonComponent

/** Signs in through the app's login screen (QQ) as a new account of the backend stand-in; returns its user id. */
fun signIn(): String {
    // Clearing the session first makes the waitUntil below wait for this login rather than pass at
    // once on a user left from earlier.
    UserSession.userLiveData().value = null
    // A random openId gives each call a new account, so orders and docs from other tests never
    // match this user id.
    Tencent.openId = "qq_" + UUID.randomUUID()
    val login = Robolectric.buildActivity(LoginDefaultActivity::class.java).setup().get()
    login.findViewById<View>(R.id.login_agreement).performClick()
    login.findViewById<View>(R.id.login_by_qq).performClick()
    waitUntil { UserSession.isLoggedIn() }
    return UserSession.userLiveData().value!!.user_id
}

/** Makes the signed-in user VIP as a purchase does: an order, paid at the backend (its test call), the user read again. */
fun becomeVip() {
    val api = component.baseApi.get() as BaseApi
    val userId = UserSession.userLiveData().value!!.user_id
    // The order uses the first plan with "alipay", and runBlocking returns only after the call
    // ends, so the order exists when it is looked up on the next line.
    runBlocking { api.createOrder(userId, BackendServer.plans[0].id, "alipay") }
    // single() throws if this user has no order or several, so becomeVip can run only once per
    // signed-in account.
    BackendServer.markPaid(BackendServer.orders.values.single { it.userId == userId }.orderNo)
    // The user is read again after payment because the session holds the VIP flag, and check()
    // throws IllegalStateException if it is still off.
    runBlocking { refreshUserInfo(api) }
    check(UserSession.isVipUser())
}

/** The intent opens the editor page on a document the backend made for [userId] and the app recorded; returns its name without the extension. */
fun assertOpensEditorOnNewDoc(intent: Intent?, userId: String): String {
    // single() requires BackendServer to hold exactly one document for this user.
    val doc = BackendServer.docs.values.single { it.userId == userId }
    assertEquals(WebDocFragment::class.java.name, intent!!.getStringExtra("fragmentClass"))
    assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
    // Only the path and the first query parameter are compared: baseUrl + "/editor?fileId=7&x=1"
    // is cut to "/editor?fileId=7".
    assertEquals("/editor?fileId=${doc.id}", intent.getStringExtra("EDITOR_URL")!!.substringAfter(BackendServer.baseUrl).substringBefore("&"))
    val db = component.database.get() as RoomDatabase
    // The open record is written asynchronously, so the table is polled until the row for this
    // file id carries the file name; use closes each cursor.
    waitUntil {
        db.openHelper.readableDatabase.query("SELECT filename FROM doc_open_records WHERE remote_file_id = ?", arrayOf<Any>(doc.id))
            .use { it.moveToFirst() && it.getString(0) == doc.name }
    }
    // For a name such as "report.docx" this returns "report", and a name with no dot comes back
    // whole.
    return doc.name.substringBeforeLast('.')
}
