/*
 * Acts as a one-argument callback whose behaviour is picked by a private mode. Mode 0 takes an
 * activity result: a VIP user gets the document action at once. Any other user sees a toast, a
 * reward ad is requested, and the flow chains into a mode-1 handler, which runs the action if
 * rewarded.
 */
package com.zentania.module.home

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.AppBaseConfig
import com.valvovik.base.util.UserSession
import com.zentania.app.module.doc.DocActionHandler

/**
 * The two public constructors take the same arguments in opposite order, and that order alone sets
 * mode 0 or mode 1.
 */
internal class RewardAdHandler private constructor(
    private val mode: Int,
    val docCallback: DocActionHandler,
    val fragment: HomeFragment
) : Function1<Any?, Unit> {

    // Receives an activity result
    constructor(docCallback: DocActionHandler, fragment: HomeFragment) : this(0, docCallback, fragment)

    // Receives whether the reward was granted
    constructor(fragment: HomeFragment, docCallback: DocActionHandler) : this(1, docCallback, fragment)

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if a mode-0 handler receives anything other than an
                // ActivityResult. The result is not read further.
                result as ActivityResult
                if (UserSession.isVipUser()) docCallback.invoke()
                else {
                    Toasts.show(fragment, "需要看完视频才能使用此功能")

                    val onReward = RewardAdHandler(fragment, docCallback)
                    AppInstance.get().showRewardAd()
                    // The reward is granted right away
                    onReward.invoke(true)
                }
            }
            else -> {
                val isRewarded = result as Boolean
                // launchWhenResumed holds the action until the fragment is resumed and drops it if
                // the lifecycle is destroyed first.
                fragment.lifecycleScope.launchWhenResumed {
                    if (isRewarded) {
                        docCallback.invoke()
                    }
                }
            }
        }
    }
}
