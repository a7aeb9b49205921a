/*
 * Opens the account-settings page when UserSession reports a logged-in user, and otherwise only
 * shows a toast through Toasts.show. The page is reached by starting FragmentAttachActivity with
 * the page's class name under the "fragmentClass" extra.
 */
package com.zentania.wbgsjwd.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleUtils
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.module.main.MineFragment

class AccountSettingsClickListener : View.OnClickListener {
    /**
     * Must be assigned before the first click, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mineFragment: MineFragment

    override fun onClick(view: View) {
        val fragment = mineFragment
        if (!UserSession.isLoggedIn()) {
            Toasts.show(fragment, "请先登录再使用此功能")
        } else {
            val attachId = FragmentAttachActivity.fragmentAttachId
            val context = LifecycleUtils.requireContextOf(fragment)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()

            bundle.putSerializable("fragmentClass", "com.valvovik.base.page.AccountSettingActivity")
            intent.putExtras(bundle)
            fragment.startActivity(intent, null)
        }
    }
}
