/*
 * Handles results that reach the preview fragment and chooses the behaviour by kind. Kind 0 shows
 * a non-blank error message and resets it to null. Kind 1 opens a non-blank editor URL, resets it
 * and finishes the activity. Kind 2 runs on return from the VIP purchase screen, and any other
 * kind handles the end of a reward ad. Null or blank strings in kinds 0 and 1 do nothing.
 */
package com.zentania.app.module.template

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.util.UserSession

class FragmentResultHandler(
    val fragment: PreViewFragment,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val errorMessage = result as String?
                return if (errorMessage == null || errorMessage.isBlank()) Unit else {
                    Toasts.show(fragment, errorMessage)
                    fragment.viewModel.errorMessage.value = null
                    Unit
                }
            }
            1 -> {
                val editorUrl = result as String?
                return if (editorUrl == null || editorUrl.isBlank()) Unit else {
                    com.google.android.gms.internal.mlkit_vision_common.EditorOpener.open(
                        fragment,
                        editorUrl
                    )
                    fragment.viewModel.editorUrl.value = null
                    fragment.activity?.finish()
                    Unit
                }
            }
            2 -> {
                // Only a user who is now VIP gets the unlock dialog dismissed and the unlock
                // retried; otherwise nothing happens.
                val resultV2 = UserSession.isVipUser()
                val resultV3 =
                    if (!resultV2) Unit else {
                        (fragment.childFragmentManager.findFragmentByTag("TemplateVipUnlockDialog") as? VipUnlockDialogFragment)?.dismissAllowingStateLoss()
                        fragment.requestUnlock()
                    }

                return resultV3
            }
            else -> {
                val rewardFinished = result as Boolean
                // Waits until the fragment is resumed, then does nothing if it is no longer added.
                fragment.lifecycleScope.launchWhenResumed {
                    val context2 = !fragment.isAdded
                    val launchWhenStarted2 =
                        if (context2) Unit else {
                            // A VIP user goes through even when the ad did not finish;
                            // rewardGranted records whether it did.
                            if (rewardFinished || UserSession.isVipUser()) {
                                LoginDialogFragment.rewardGranted = rewardFinished
                                fragment.requestUnlock()
                                Unit
                            } else {
                                val msg = "激励视频加载失败，请稍后重试"
                                Toasts.show(fragment, msg)
                            }
                        }

                    launchWhenStarted2
                }

                return Unit
            }
        }
    }
}
