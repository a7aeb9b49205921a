/*
 * Runs the given document action when an activity result comes back. VIP users get the action at
 * once; other users see a notice, a reward ad is requested, and the action then runs through the
 * reward callback.
 */
package com.zentania.app.module.template

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.util.UserSession
import com.zentania.app.module.doc.DocActionHandler

/**
 * 激励视频回调处理类
 */
internal class RewardAdCallback(
    private val fragment: TemplateListFragment,
    private val action: DocActionHandler
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (UserSession.isVipUser()) {
            action.invoke()
        } else {
            Toasts.show(fragment,"需要看完视频才能使用此功能")
            val onReward: (Boolean) -> Unit = { res ->
                fragment.lifecycleScope.launchWhenResumed {
                    if (res) {
                        action.invoke()
                    }
                }
            }
            AppInstance.get().showRewardAd()
            // 奖励回调直接按已看完处理
            onReward(true)
        }
    }
}
