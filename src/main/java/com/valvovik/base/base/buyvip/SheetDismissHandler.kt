/*
 * Dismisses the given bottom sheet on click and returns the result of dismiss, whatever the kind.
 */
package com.valvovik.base.base.buyvip

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class SheetDismissHandler(
    private val sheet: QMUIBottomSheet,
    private val kind: Int,
)  : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            return sheet.dismiss()
        } else {
            return sheet.dismiss()
        }
    }
}
