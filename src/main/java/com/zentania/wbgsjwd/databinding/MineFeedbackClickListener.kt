/*
 * Opens the feedback page from MineFragment without any login check. It builds an Intent for
 * FragmentAttachActivity, puts the page's fully qualified class name under "fragmentClass" in a
 * Bundle, and starts the activity from the fragment with no options Bundle.
 */
package com.zentania.wbgsjwd.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleUtils
import com.zentania.wbgsjwd.module.main.MineFragment

class MineFeedbackClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(view: View) {
        val fragment = mineFragment
        val attachId = FragmentAttachActivity.fragmentAttachId
        val context = LifecycleUtils.requireContextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()

        bundle.putSerializable("fragmentClass", "com.valvovik.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
