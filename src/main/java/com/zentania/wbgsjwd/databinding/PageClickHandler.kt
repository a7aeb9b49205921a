/*
 * Routes a click to the host activity's back dispatcher; page must be assigned and attached before
 * the first click, or the call throws.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.nopever.viewx.adapters.OnClickAction
import com.zentania.wbgsjwd.module.main.BuyVipActivity

/**
 * The purchase page's back button: leaves the page.
 */
class PageClickHandler : OnClickAction {
    lateinit var page: BuyVipActivity

    override fun onClick(view: View) = page.requireActivity().onBackPressedDispatcher.onBackPressed()
}
