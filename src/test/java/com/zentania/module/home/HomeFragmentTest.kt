package com.zentania.module.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import backend.BackendServer
import com.valvovik.base.base.BaseItemAdapter
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.UserSession
import com.zentania.app.module.template.assertOpensEditorOnNewDoc
import com.zentania.app.module.template.becomeVip
import com.zentania.app.module.template.signIn
import com.zentania.wbgsjwd.TestApp
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.screenshot
import com.zentania.wbgsjwd.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zentania.wbgsjwd.module.main.BuyVipActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The home page: hot templates, create from a hot template, quick create. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeFragmentTest {
    private fun openHome(): Pair<FragmentAttachActivity, HomeFragment> {
        val intent = Intent(ApplicationProvider.getApplicationContext<TestApp>(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", HomeFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        return host to host.supportFragmentManager.fragments.single() as HomeFragment
    }

    private val HomeFragment.hot get() = (binding.rvHot.adapter as BaseItemAdapter).currentList.map { (it as TemplateDoc).name }

    @Test
    fun createsFromAHotTemplate() {
        val userId = signIn()
        becomeVip()
        val (host, home) = openHome()
        val word = BackendServer.templates.filter { it.fileType == "word" }.map { it.name }
        waitUntil { home.hot == word && home.binding.rvHot.childCount > 0 }
        screenshot("home", host.window.decorView)
        home.binding.rvHot.getChildAt(1).performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(word[1], assertOpensEditorOnNewDoc(shadowOf(host).nextStartedActivity, userId))
    }

    @Test
    fun aNonVipHotTemplateTapOpensThePurchasePage() {
        val userId = signIn()
        val (host, home) = openHome()
        waitUntil { home.binding.rvHot.childCount > 0 }
        home.binding.rvHot.getChildAt(0).performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(BuyVipActivity::class.java.name, shadowOf(host).nextStartedActivity.getStringExtra("fragmentClass"))
        assertTrue(BackendServer.docs.values.none { it.userId == userId })
    }

    @Test
    fun quickCreatesAWordDocument() {
        val userId = signIn()
        val (host, home) = openHome()
        home.requireView().findViewById<android.view.View>(ViewIds.tv_word).performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertOpensEditorOnNewDoc(shadowOf(host).nextStartedActivity, userId)
        assertEquals("word", BackendServer.docs.values.single { it.userId == userId }.fileType)
    }

    @Test
    fun quickCreateSignedOutAsksToLogIn() {
        UserSession.userLiveData().value = null
        val (host, home) = openHome()
        home.requireView().findViewById<android.view.View>(ViewIds.tv_excel).performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals("com.valvovik.base.base.login.LoginDefaultActivity", shadowOf(host).nextStartedActivity.component!!.className)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
