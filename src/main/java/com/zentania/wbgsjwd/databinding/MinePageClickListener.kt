package com.zentania.wbgsjwd.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.i0_2
import com.valvovik.base.page.SupportPage
import com.zentania.wbgsjwd.module.main.MineFragment

class MinePageClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    /**
     * Passes the fragment and SupportPage.pageClass to i0_2.a.
     */
    override fun onClick(view: View) {
        val fragment = mineFragment
        val targetClass = SupportPage.pageClass
        i0_2.a(fragment, targetClass)
    }
}
