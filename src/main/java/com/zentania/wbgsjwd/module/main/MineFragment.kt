/*
 * Runs the user page. It styles the status bar, pads the header for the top inset and exposes
 * itself to the layout as page. Each time the user live data emits, it rebinds the whole layout
 * and passes the value on to a callback.
 */
package com.zentania.wbgsjwd.module.main

import android.os.Bundle
import android.view.View
import com.valvovik.base.base.ActionCallback
import com.valvovik.base.util.UserSession
import com.valvovik.commonbase.bean.MemberUserInfo
import com.zentania.wbgsjwd.databinding.FragmentMineBinding
import com.zentania.wbgsjwd.utils.UiUtils

class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, false)
        UiUtils.applyTopInset(binding.headerBar)
        binding.page = this
        UserSession.configLazy
        // invalidateAll makes every binding expression re-read its data; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        UserSession.userLiveData().observe(viewLifecycleOwner) { binding.invalidateAll(); ActionCallback<MemberUserInfo?>(4, this)(it) }
    }

    /** Tapping the name signs in a logged-out user. */
    fun onClickLogin(view: View) = UserSession.runWhenLoggedIn {}

    companion object {
        val defaultPageIndex = 0
    }
}
