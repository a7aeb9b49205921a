/*
 * Closes the unlock dialog with the result string action_reward_unlock, which differs from the VIP
 * listener's action_vip_unlock.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.template.VipUnlockDialogFragment

public class RewardUnlockListener : View.OnClickListener {
    public lateinit var dialog: VipUnlockDialogFragment

    override fun onClick(viewArg: View) {
        dialog.dismissWithResult("action_reward_unlock")
    }
}
