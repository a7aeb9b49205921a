/*
 * Launches FragmentAttachActivity to host CustomerServicePage from MineFragment, without a login
 * check. The class name comes from CustomerServicePage::class.java.name rather than a string
 * literal, so it follows any rename of that class. It is passed under "fragmentClass" in the
 * extras.
 */
package com.zentania.wbgsjwd.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.page.CustomerServicePage
import com.valvovik.base.util.LifecycleUtils
import com.zentania.wbgsjwd.module.main.MineFragment

class MineSettingsClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(view: View) {
        val fragment = mineFragment
        val attachId = FragmentAttachActivity.fragmentAttachId
        val context = LifecycleUtils.requireContextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()

        bundle.putSerializable("fragmentClass", CustomerServicePage::class.java.name)
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
