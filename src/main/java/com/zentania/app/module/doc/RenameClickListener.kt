/*
 * Handles the rename dialog's confirm click. It reads the typed name, launches the rename through
 * the view model on the IO dispatcher, attaches the confirm and cancel callbacks, then dismisses
 * the dialog.
 */
package com.zentania.app.module.doc

import android.view.View
import com.zentania.wbgsjwd.databinding.DialogDocRenameBinding
import kotlinx.coroutines.Dispatchers
import dialog.ConfigDialogFragment

class RenameClickListener(
    private val binding: DialogDocRenameBinding,
    private val fragment: FileListFragment,
    private val fileId: Long,
    private val renameDialog: ConfigDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Null text becomes an empty string, which is passed on unchanged.
        val newName = binding.etName.text?.toString().orEmpty()
        val vm = fragment.viewModel
        val id = fileId
        val task = vm.launchSilently(Dispatchers.IO, null, RenameRecordLambda(vm, id, newName))
        task.onConfirm = DocOperationCallback(vm, 12)
        task.onCancel = DocOperationCallback(id, newName, vm)
        renameDialog.dismiss()
    }
}
