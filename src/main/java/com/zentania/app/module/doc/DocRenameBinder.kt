/*
 * Fills the rename dialog with the document's current name and wires its buttons. Confirm hands
 * the binding, fragment, id and dialog to RenameClickListener, and cancel dismisses the dialog.
 */
package com.zentania.app.module.doc

import com.zentania.wbgsjwd.databinding.DialogDocRenameBinding
import app.docstore.DocOpenRecord
import dialog.ConfigDialogFragment

class DocRenameBinder(
    val doc: DocOpenRecord,
    val fragment: FileListFragment,
    val docId: Long
) : (DialogDocRenameBinding, ConfigDialogFragment) -> Unit {
    override fun invoke(binding: DialogDocRenameBinding, dialog: ConfigDialogFragment) {
        binding.etName.setText(doc.name)
        // Puts the cursor after the name; null text gives position 0.
        binding.etName.setSelection(binding.etName.text?.length ?: 0)
        binding.tvConfirm.setOnClickListener(
            RenameClickListener(
                binding,
                fragment,
                docId,
                dialog
            )
        )
        binding.tvCancel.setOnClickListener(DocDialogDismissListener(dialog, 2))
    }
}
