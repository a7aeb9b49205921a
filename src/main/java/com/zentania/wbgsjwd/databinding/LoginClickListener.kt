/*
 * Forwards each click and its view to the fragment's onClickLogin; fragment is lateinit, so it
 * must be assigned before the first click.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.nopever.viewx.adapters.OnClickAction
import com.zentania.wbgsjwd.module.main.MineFragment

/**
 * The name's click: the page's onClickLogin.
 */
class LoginClickListener : OnClickAction {
    lateinit var fragment: MineFragment

    override fun onClick(view: View) = fragment.onClickLogin(view)
}
