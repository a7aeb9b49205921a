package com.zentania.app.module.doc

import android.view.View
import com.zentania.wbgsjwd.databinding.DialogDocRenameBinding
import com.zentania.wbgsjwd.module.base.launchTask
import dialog.ConfigDialogFragment

class RenameClickListener(
    private val binding: DialogDocRenameBinding,
    private val fragment: FileListFragment,
    private val fileId: Long,
    private val renameDialog: ConfigDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Null text becomes an empty name, which is passed on without validation.
        val newName = binding.etName.text?.toString().orEmpty()
        val vm = fragment.viewModel
        val id = fileId
        val task = launchTask(vm, RenameRecordBlock(vm, id, newName, null))
        task.onConfirm = DocTaskCallback(vm, 12)
        task.onCancel = DocTaskCallback(id, newName, vm)
        // The dialog closes right after the task starts, without waiting for its result.
        renameDialog.dismiss()
    }
}
