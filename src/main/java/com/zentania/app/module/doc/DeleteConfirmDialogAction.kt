package com.zentania.app.module.doc

import android.view.View
import com.zentania.wbgsjwd.databinding.DialogDocDeleteConfirmBinding
import dialog.ConfigDialogFragment

/**
 * Kind 0 fills the delete confirm dialog: title, the message (or the warning when there is none),
 * confirm dismisses and runs onConfirm, cancel dismisses.
 */
class DeleteConfirmDialogAction(
    val title: String,
    val message: String,
    val onConfirm: () -> Any,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(viewBinding: Any?, dialog: Any?) {
        when (kind) {
            else -> {
                val binding = viewBinding as DialogDocDeleteConfirmBinding
                val configDialog = dialog as ConfigDialogFragment
                binding.tvTitle.text = title
                binding.tvMessage.text = message
                binding.tvMessage.visibility = if (message.isBlank()) View.GONE else View.VISIBLE
                binding.tvWarning.visibility = if (message.isBlank()) View.VISIBLE else View.GONE
                binding.tvConfirm.setOnClickListener {
                    configDialog.dismiss()
                    onConfirm()
                }
                binding.tvCancel.setOnClickListener(DocDialogDismissListener(configDialog, 1))
            }
        }
    }
}
