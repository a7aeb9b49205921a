/*
 * Handles a click on MineFragment and leaves the launch details to SupportPageOpener. No login
 * check runs before the call, unlike in the account-settings listener.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.SupportPageOpener
import com.valvovik.base.page.SupportPage
import com.zentania.wbgsjwd.module.main.MineFragment

class MinePageClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    /**
     * Passes the fragment and SupportPage.pageClass to SupportPageOpener.open.
     */
    override fun onClick(view: View) {
        val fragment = mineFragment
        val targetClass = SupportPage.pageClass
        SupportPageOpener.open(fragment, targetClass)
    }
}
