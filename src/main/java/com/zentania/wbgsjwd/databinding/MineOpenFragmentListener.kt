/*
 * Opens the SupportPage screen from the mine screen on click. It builds an intent for
 * FragmentAttachActivity and puts the SupportPage class name under the key fragmentClass in the
 * extras. The context comes from LifecycleUtils.requireContextOf, and the activity starts with no
 * options bundle.
 */
package com.zentania.wbgsjwd.databinding

import android.os.Bundle
import android.content.Intent
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.page.SupportPage
import com.valvovik.base.util.LifecycleUtils
import com.zentania.wbgsjwd.module.main.MineFragment

public class MineOpenFragmentListener : View.OnClickListener {
    public lateinit var fragment: MineFragment

    override fun onClick(viewArg: View) {
        val context = LifecycleUtils.requireContextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", SupportPage::class.java.name)
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
