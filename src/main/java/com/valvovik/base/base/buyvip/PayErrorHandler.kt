/*
 * Takes a collector and a throwable like a Flow catch lambda: it closes the tip dialog first,
 * prints the stack trace, and then toasts only PayException messages on the host.
 */
package com.valvovik.base.base.buyvip

import androidx.databinding.ViewDataBinding
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.commonbase.plugin.pay.PayException
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.FlowCollector

class PayErrorHandler(
    private val dialog: QMUITipDialog,
    private val host: BuyVipDialogFragment<ViewDataBinding, BuyVipViewModel>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        e: Throwable,
    ) {
        dialog.dismiss()
        e.printStackTrace()
        // Only a PayException with a non-null message reaches Toasts.show. Other errors are only
        // printed.
        if (e is PayException) {
            e.message?.let {
                Toasts.show(host, it)
            }
        }
    }
}
