/*
 * Wires a purchase page once its layout is bound: the view model and the fragment go into the
 * binding. The two pay channels act as a pair of radio buttons, and the agreement box, pay-now and
 * check-membership views get click handlers. launchWithLoading shows a tip, runs a suspending step
 * and dismisses the tip when the step ends.
 */
package com.valvovik.base.base.buyvip

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.ClickBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.valvovik.base.base.HiltBindingFragment
import com.valvovik.base.page.SupportPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Base of the VIP purchase page: the plan list, the pay channel (Alipay or WeChat), the
 * agreement box that must be ticked before paying, and pay now.
 */
abstract class BuyVipDialogFragment<B : ViewDataBinding, VM : BuyVipViewModel> : HiltBindingFragment<B>() {
    abstract fun getViewModel(): VM
    abstract fun getPayNowView(): ConstraintLayout
    abstract fun getCheckVipView(): TextView
    abstract fun getAliPayView(): CheckedTextView
    abstract fun getWechatPayView(): CheckedTextView
    abstract fun <T : CheckedTextView> agreement(): T

    fun agreeCheckBox(): CheckedTextView = agreement()

    fun agreementText(prefix: String): CharSequence = SupportPage.agreementText(this, prefix)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVariable's result is ignored, so an id the layout does not declare is dropped without
        // notice.
        binding.setVariable(11, getViewModel())
        binding.setVariable(4, this)
        val aliPay = getAliPayView()
        val wechatPay = getWechatPayView()
        // Alipay starts checked; payForPlan reads only the WeChat box, so any state other than
        // WeChat checked means Alipay.
        aliPay.isChecked = true
        // Each listener sets both boxes, so exactly one channel stays checked whichever is tapped.
        ClickBinding.setOnClick(aliPay) { aliPay.isChecked = true; wechatPay.isChecked = false }
        ClickBinding.setOnClick(wechatPay) { wechatPay.isChecked = true; aliPay.isChecked = false }
        agreeCheckBox().text = agreementText("我已")
        agreeCheckBox().movementMethod = LinkMovementMethod.getInstance()
        ClickBinding.setOnClick(agreeCheckBox(), BuyVipMultiLambda(0))
        ClickBinding.setOnClick(getPayNowView(), AgreementClickHandler(this, 0))
        ClickBinding.setOnClick(getCheckVipView()) { launchWithLoading("正在查询") { refreshUserInfo(getViewModel().baseApi) } }
        // Runs the kind-1 agreement handler once, with no view, as soon as the page is built.
        AgreementClickHandler(this, 1).invoke(null)
    }

    /** Runs [block] behind a loading tip; a PayException's message is shown by PayErrorHandler. */
    @Suppress("UNCHECKED_CAST")
    fun launchWithLoading(word: String, block: suspend CoroutineScope.() -> Unit) {
        val dialog = QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(word).create(false)
        dialog.show()
        // The cast only changes generic types, which are erased, so it cannot fail at run time.
        val handler = PayErrorHandler(dialog, this as BuyVipDialogFragment<ViewDataBinding, BuyVipViewModel>)
        // Tied to the view's lifecycle, so leaving the page cancels the step.
        viewLifecycleOwner.lifecycleScope.launch {
            // coroutineScope waits for every coroutine that block starts, so dismiss runs only
            // after all of them finish; a failure skips dismiss and reaches catch with the tip
            // still showing.
            flow<Any?> { coroutineScope(block); dialog.dismiss() }.catch { handler(this, it) }.collect()
        }
    }
}
