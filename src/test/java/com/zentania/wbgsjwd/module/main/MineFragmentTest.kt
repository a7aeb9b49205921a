/*
 * Robolectric tests of the 我的 tab of MainActivity, plus two helpers that the purchase tests reuse.
 * openMine selects the fourth tab and returns it once resumed, and signedInMine signs in from its
 * name line. Each test starts from resetAccounts and then drives the tab. It checks what the tab
 * shows against the backend's user state, such as the VIP flag and expiry, or the pages its rows
 * start, each hosted in FragmentAttachActivity.
 */
package com.zentania.wbgsjwd.module.main

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import backend.BackendServer
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.page.AccountSettingActivity
import com.valvovik.base.page.CustomerServicePage
import com.valvovik.base.page.FeedbackActivity
import com.valvovik.base.page.SupportPage
import com.valvovik.base.page.WebActivity
import com.valvovik.base.util.UserSession
import com.valvovik.base.util.resetAccounts
import com.valvovik.base.util.signInFrom
import com.valvovik.base.util.vipOnBackend
import com.valvovik.base.util.withText
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.screenshot
import com.zentania.wbgsjwd.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The main screen with its 我的 tab open. */
fun openMine(): Pair<MainActivity, MineFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    (main.binding.radioGroup.getChildAt(3) as RadioButton).isChecked = true
    waitUntil { main.supportFragmentManager.findFragmentByTag("我的")?.isResumed == true }
    return main to main.supportFragmentManager.findFragmentByTag("我的") as MineFragment
}

/** The 我的 tab after signing in with QQ from its name line. */
fun signedInMine(): Pair<MainActivity, MineFragment> {
    val (main, mine) = openMine()
    // For a logged-out user, tapping the name line starts sign-in, which signInFrom then completes
    // against main.
    mine.binding.tvName.performClick()
    signInFrom(main)
    waitUntil { UserSession.isLoggedIn() }
    // Runs the main looper after login so that work it posted, such as refreshing the name line,
    // is done before the caller reads views.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    return main to mine
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineFragmentTest {
    @Before
    fun setUp() = resetAccounts()

    @Test
    fun signingInFromTheNameShowsTheUserAndVipStateFromTheBackend() {
        // Called before signing in, so the VIP state the tab shows afterwards can only come from
        // what sign-in fetches.
        vipOnBackend()
        val (main, mine) = openMine()
        val root = mine.requireView()
        assertEquals("请登录", mine.binding.tvName.text)
        assertEquals(View.VISIBLE, root.withText("立即开通").visibility)

        mine.binding.tvName.performClick()
        signInFrom(main)
        waitUntil { mine.binding.tvName.text == "会员用户" }
        screenshot("mine-vip", main.window.decorView)
        // 30 * 86_400_000 ms is 30 days from now, formatted as yyyy-MM-dd to match the date the
        // tab shows.
        val expiry = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() + 30 * 86_400_000L))
        assertEquals(View.VISIBLE, root.withText("尊贵会员").visibility)
        assertEquals("${expiry}到期", root.withText(expiry).let { (it as android.widget.TextView).text.toString() })
        // For a VIP, the whole row holding 立即开通 is hidden, not just its label.
        assertEquals(View.GONE, (root.withText("立即开通").parent as View).visibility)
    }

    @Test
    fun accountSettingsRefusesALoggedOutUser() {
        val (main, mine) = openMine()
        mine.requireView().withText("账号设置").performClick()
        assertEquals("请先登录再使用此功能", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null only if the refused tap started nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun rowsOpenTheirPagesFeedbackIsSentAndAccountSettingsLogsOut() {
        val (main, mine) = signedInMine()
        val rows = listOf(
            "用户协议" to WebActivity::class.java, "隐私政策" to SupportPage::class.java, "意见反馈" to FeedbackActivity::class.java,
            "联系客服" to CustomerServicePage::class.java, "账号设置" to AccountSettingActivity::class.java,
        )
        // Each row is clicked in turn and its started intent is hosted. The list keeps the pages
        // in row order, so index 2 is feedback and the last page is account settings.
        val pages = rows.map { (row, pageClass) ->
            mine.requireView().withText(row).performClick()
            val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            waitUntil { page.supportFragmentManager.fragments.singleOrNull()?.isResumed == true }
            assertEquals(pageClass, page.supportFragmentManager.fragments.single().javaClass)
            page
        }
        pages[2].findViewById<EditText>(R.id.content).setText("导出很慢")
        pages[2].findViewById<View>(R.id.submit).performClick()
        // BackendServer's /feedback stores the form only when content is not blank; the page is
        // expected to finish after sending.
        waitUntil(30_000) { pages[2].isFinishing }
        assertEquals("导出很慢", BackendServer.feedbacks.last()["content"])
        pages.last().findViewById<View>(R.id.logout).performClick()
        waitUntil { pages.last().isFinishing }
        // Logging out must clear the session, and the tab must fall back to its logged-out name
        // line.
        assertNull(UserSession.userLiveData().value)
        assertEquals("请登录", mine.binding.tvName.text)
    }

    @Test
    fun openVipOpensThePurchasePageForANonVipUser() {
        val (main, mine) = signedInMine()
        (mine.requireView().withText("立即开通").parent as View).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = shadowOf(main).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, page.component!!.className)
        assertEquals(BuyVipActivity::class.java.name, page.getSerializableExtra("fragmentClass"))
    }

    @Test
    fun openVipOpensNothingForAVip() {
        vipOnBackend()
        val (main, mine) = signedInMine()
        (mine.requireView().withText("立即开通").parent as View).performClick()
        // Runs the looper so that any start the click would post has happened before the assertion
        // that none did.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
