/*
 * Wraps the fragment in ProviderFunction with the argument 8 and passes it to
 * UserSession.runWhenLoggedIn. The click itself makes no login check.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import app.factory.ProviderFunction
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.module.main.MineFragment

class MineActionClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(view: View) {
        val fragment = mineFragment
        UserSession.runWhenLoggedIn(ProviderFunction(8, fragment))
    }
}
