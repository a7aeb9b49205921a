/*
 * Shows the signed-in user and closes its activity once no user is signed in. Logout works by
 * clearing the session and letting the observer finish the activity.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_common.ImageUrlBinding
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.base.BaseFragment
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.optionals.getOrNull

/**
 * The signed-in account: avatar, name, membership; logging out ends the session.
 */
class AccountSettingActivity : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_account_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so updates stop with the view; a null user, at start or
        // after logout, finishes the activity.
        UserSession.userLiveData().observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe requireActivity().finish()
            ImageUrlBinding.load(view.findViewById<ImageView>(R.id.user_avatar), user.avatar, null)
            view.findViewById<TextView>(R.id.user_name).text = user.nickname
            view.findViewById<TextView>(R.id.user_time).text = if (user.isVip) {
                // Only ASCII letters are pattern characters, so the Chinese label is printed as it
                // stands, and the expiry Long is read as epoch milliseconds.
                SimpleDateFormat("会员到期：yyyy-MM-dd", Locale.CHINA).format(user.memberExpireTimeInLong)
            } else "普通用户"
        }
        view.findViewById<View>(R.id.logout).setOnClickListener {
            AppBaseConfig.instance.qqLoginPlugin.getOrNull()?.logout()
            AppBaseConfig.instance.weChatLoginPlugin.getOrNull()?.logout()
            // Both logins are left first; the null then reaches the observer above, which finishes
            // the activity.
            UserSession.userLiveData().value = null
        }
    }
}
