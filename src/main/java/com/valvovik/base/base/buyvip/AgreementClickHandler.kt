/*
 * Handles a purchase click in the VIP dialog: with the agreement box checked the purchase runs at
 * once, otherwise a bottom sheet shows the agreement text, and its confirm button ticks the box
 * and then pays.
 */
package com.valvovik.base.base.buyvip

import android.text.method.LinkMovementMethod
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.ClickBinding
import com.zentania.wbgsjwd.R
import com.valvovik.base.databinding.DialogLoginAgreementBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.factory.ProviderFunction
import kotlinx.coroutines.launch

/**
 * Kind 0 gates the purchase behind the agreement checkbox. Any other kind launches loadVipPlans
 * on the host's lifecycle scope.
 */
class AgreementClickHandler(
    private val host: BuyVipDialogFragment<*, *>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return if (kind == 0) {
            // Built before the check so the same purchase action can be run directly or handed to
            // the sheet's confirm handler.
            val pay = ProviderFunction(2, host)
            if (host.agreeCheckBox().isChecked) {
                pay.invoke()
            } else {
                val binding = DataBindingUtil.inflate<DialogLoginAgreementBinding>(
                    host.layoutInflater, R.layout.dialog_login_agreement, null, false
                )
                val sheet = QMUIBottomSheet(host.requireContext())
                sheet.addContentView(binding.root)
                binding.content.text = host.agreementText("请")
                // LinkMovementMethod makes the links inside the agreement text clickable.
                binding.content.movementMethod = LinkMovementMethod()
                ClickBinding.setOnClick(binding.cancel, SheetDismissHandler(sheet, 0))
                // BuyVipCallbackHandler kind 0 dismisses the sheet, ticks the checkbox and invokes
                // pay, so confirming equals checking the box and paying.
                ClickBinding.setOnClick(binding.confirm, BuyVipCallbackHandler(sheet, host, 0, pay))
                sheet.show()
            }
            Unit
        } else {
            // Not awaited: the click returns Unit at once, and the launched work is cancelled with
            // the host's lifecycle.
            host.lifecycleScope.launch(
                block = loadVipPlans(host, null)
            )
            Unit
        }
    }
}
