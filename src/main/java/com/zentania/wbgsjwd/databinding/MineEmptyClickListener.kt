/*
 * Holds a MineFragment reference but leaves every click without effect.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.wbgsjwd.module.main.MineFragment

class MineEmptyClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(view: View) {
        // No action on click.
    }
}
