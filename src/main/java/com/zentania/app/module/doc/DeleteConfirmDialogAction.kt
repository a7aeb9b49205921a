/*
 * One dialog callback in which the meaning of first, second and third depends on kind; invoke
 * casts them to that kind's types, so mismatched arguments throw ClassCastException.
 */
package com.zentania.app.module.doc

import android.content.Context
import com.zentania.wbgsjwd.utils.PermissionUtil
import kotlin.jvm.internal.Ref

import android.view.View
import com.zentania.wbgsjwd.databinding.DialogDocDeleteConfirmBinding
import dialog.ConfigDialogFragment

/**
 * Kind 0 fills the delete confirm dialog: title, the message (or the warning when there is none),
 * confirm dismisses and runs onConfirm, cancel dismisses. Kind 1 answers a refused storage
 * permission (first: the once-only flag, second: the context, third: the permissions).
 */
class DeleteConfirmDialogAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(viewBinding: Any?, dialog: Any?) {
        when (kind) {
            // This branch ignores the binding and dialog it is given.
            1 -> PermissionUtil.showManualGrantTip(first as Ref.BooleanRef, second as Context, third as List<String>)
            else -> {
                // Every kind except 1 takes this branch.
                val title = first as String
                val message = second as String
                val onConfirm = third as () -> Any
                val binding = viewBinding as DialogDocDeleteConfirmBinding
                val configDialog = dialog as ConfigDialogFragment
                binding.tvTitle.text = title
                binding.tvMessage.text = message
                // isBlank counts whitespace-only text as empty, so a message made of spaces hides
                // the message line and shows the warning instead.
                binding.tvMessage.visibility = if (message.isBlank()) View.GONE else View.VISIBLE
                binding.tvWarning.visibility = if (message.isBlank()) View.VISIBLE else View.GONE
                binding.tvConfirm.setOnClickListener {
                    // The dialog is dismissed before onConfirm runs, so it closes even if the
                    // callback throws or opens another screen.
                    configDialog.dismiss()
                    onConfirm()
                }
                binding.tvCancel.setOnClickListener(DocDialogDismissListener(configDialog, 1))
            }
        }
    }
}
