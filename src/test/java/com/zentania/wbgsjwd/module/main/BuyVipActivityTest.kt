/*
 * Robolectric tests of the VIP purchase page, reached the way a user reaches it. The user signs in
 * on the 我的 tab and taps the 立即开通 row, and the intent that starts is hosted in
 * FragmentAttachActivity. openPurchasePage leaves page set and the plan list filled. Each test
 * then taps plans, the agreement box and pay buttons, and reads the toasts and BackendServer's
 * orders. The pay result comes from PayTask.resultStatus, a shared static that unpaid resets after
 * every test.
 */
package com.zentania.wbgsjwd.module.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alipay.sdk.app.PayTask
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.UserSession
import com.valvovik.base.util.resetAccounts
import com.valvovik.base.util.withText
import com.zentania.wbgsjwd.R
import com.zentania.wbgsjwd.screenshot
import com.zentania.wbgsjwd.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BuyVipActivityTest {
    private lateinit var page: FragmentAttachActivity

    @Before
    fun openPurchasePage() {
        resetAccounts()
        // signedInMine, declared beside MineFragmentTest, leaves a signed-in user; BackendServer's
        // /vip/order refuses an order without a known user.
        val (main, mine) = signedInMine()
        (mine.requireView().withText("立即开通").parent as View).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The plan rows come from the backend, so the page counts as ready only when the list
        // shows one row per entry in BackendServer.plans, which holds three.
        waitUntil(30_000) { plans()?.childCount == BackendServer.plans.size }
    }

    @After
    fun unpaid() {
        // Puts back the status the unpaid test relies on, so the "9000" set by the paid test
        // cannot carry into later tests.
        PayTask.resultStatus = "6001"
    }

    /**
     * Null until the fragment exists and has its view, so plans() can be polled from the start.
     */
    private fun vip() = (page.supportFragmentManager.fragments.singleOrNull() as BuyVipActivity?)?.takeIf { it.view != null }

    private fun plans(): RecyclerView? = vip()?.binding?.recyclerView

    private fun tap(id: Int) = page.findViewById<View>(id).performClick()

    private fun awaitToast(text: String) = waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun payingWhileThePayServicesAnswerUnpaidLeavesTheUserNonVip() {
        plans()!!.getChildAt(0).performClick()
        tap(R.id.pay_agreement)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Row 0 is plan 1, priced "18.00" on the backend; the page must show it as "18".
        assertEquals("18", vip()!!.binding.buyPrice.text.toString())
        screenshot("buy-vip", page.window.decorView)
        tap(R.id.pay_now)
        awaitToast("您已取消支付")

        // The second attempt pays by WeChat. Both attempts must have created an order on the
        // backend, yet neither may be paid.
        tap(R.id.wechat_pay)
        tap(R.id.pay_now)
        awaitToast("支付失败，请稍后再试")
        assertEquals(2, BackendServer.orders.size)
        assertTrue(BackendServer.orders.values.none { it.paid })
        assertFalse(UserSession.isVipUser())
    }

    @Test
    fun aPaidAnswerGrantsVipOnlyOnceTheBackendSaysSo() {
        // A paid answer from the pay SDK is not enough on its own: the order stays unpaid on the
        // backend, so the page must report that no result was found.
        PayTask.resultStatus = "9000"
        plans()!!.getChildAt(1).performClick()
        tap(R.id.pay_agreement)
        tap(R.id.pay_now)
        awaitToast("暂未查到支付结果，请稍后再试")
        assertFalse(UserSession.isVipUser())

        // markPaid marks the only order paid and makes its user VIP for the plan's days; check_vip
        // must then fetch that state from the backend.
        BackendServer.markPaid(BackendServer.orders.keys.single())
        tap(R.id.check_vip)
        waitUntil(30_000) { UserSession.isVipUser() }
    }

    @Test
    fun theAgreementGateStopsPayingUntilTicked() {
        // Ticking first shows that a missing plan is caught even with the box ticked; the second
        // tap clears the box for the gate tested below.
        tap(R.id.pay_agreement)
        tap(R.id.pay_now)
        assertEquals("请先选择会员套餐", ShadowToast.getTextOfLatestToast())
        tap(R.id.pay_agreement)

        plans()!!.getChildAt(0).performClick()
        tap(R.id.pay_now)
        // With a plan chosen but no tick, paying shows a sheet, and no order may reach the backend
        // until the sheet is confirmed.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(BackendServer.orders.isEmpty())

        // Confirming ticks the agreement and goes on to pay. Under the unpaid status that ends in
        // the cancel toast, with exactly one order made.
        sheet.findViewById<View>(R.id.confirm).performClick()
        assertTrue(page.findViewById<android.widget.CheckedTextView>(R.id.pay_agreement).isChecked)
        awaitToast("您已取消支付")
        assertEquals(1, BackendServer.orders.size)
    }
}
