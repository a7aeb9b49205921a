/*
 * Supplies the purchase screen's pieces to its generated base class: the view model, the pay-now
 * and check-vip views, the two payment-method choices and the agreement box, all taken from the
 * layout binding. Once the view exists it styles the status bar and pads the header and scrolling
 * content for the system-bar insets.
 */
package com.zentania.wbgsjwd.module.main

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.valvovik.base.base.buyvip.BuyVipViewModel
import com.zentania.wbgsjwd.databinding.ActivityBuyVipBinding
import com.zentania.wbgsjwd.utils.UiUtils

class BuyVipActivity : Hilt_BuyVipActivity<ActivityBuyVipBinding, BuyVipViewModel>() {
    /**
     * The Lazy itself is stored, so the view model is only resolved when getViewModel is first
     * called.
     */
    private val viewModelLazy = viewModels<BuyVipViewModel>()
    override fun getViewModel(): BuyVipViewModel = viewModelLazy.value
    override fun getPayNowView(): ConstraintLayout = binding.payNow
    override fun getCheckVipView(): TextView = binding.checkVip
    override fun getAliPayView(): CheckedTextView = binding.aliPay
    override fun getWechatPayView(): CheckedTextView = binding.wechatPay
    /**
     * The cast is unchecked, so a caller that asks for a T other than the binding's real type
     * fails with a ClassCastException where the value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : CheckedTextView> agreement(): T = binding.payAgreement as T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, true)
        UiUtils.applyTopInset(binding.headerBar)
        UiUtils.applyContentInset(binding.contentScrollView)
    }
}
