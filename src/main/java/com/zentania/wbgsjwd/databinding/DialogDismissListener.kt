/*
 * Closes the unlock dialog on click, using dismissAllowingStateLoss, which avoids the exception a
 * plain dismiss throws after state is saved.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.template.VipUnlockDialogFragment

public class DialogDismissListener : View.OnClickListener {
    public lateinit var dialog: VipUnlockDialogFragment

    override fun onClick(viewArg: View) {
        dialog.dismissAllowingStateLoss()
    }
}
