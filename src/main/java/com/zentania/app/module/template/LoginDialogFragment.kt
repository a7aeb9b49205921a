/*
 * A process-wide object, so rewardGranted is shared by every preview page until it is consumed.
 */
package com.zentania.app.module.template

import com.valvovik.base.util.UserSession

/**
 * Unlock gate of the template preview page: a VIP (or a user who has just watched the reward
 * video) passes; anyone else gets the VIP unlock dialog.
 */
object LoginDialogFragment {
    /** Set by the reward-video path; the next unlock passes once. */
    var rewardGranted = false

    fun ensureTemplateVipUnlocked(fragment: PreViewFragment, onUnlocked: () -> Unit) {
        if (UserSession.isVipUser() || rewardGranted) {
            // Cleared before the callback runs, so one reward covers exactly one unlock.
            rewardGranted = false
            onUnlocked()
        } else if (fragment.childFragmentManager.findFragmentByTag("TemplateVipUnlockDialog") == null) {
            VipUnlockDialogFragment().show(fragment.childFragmentManager, "TemplateVipUnlockDialog")
        }
    }
}
