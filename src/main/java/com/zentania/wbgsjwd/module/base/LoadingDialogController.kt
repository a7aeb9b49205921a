/*
 * Shows a loading tip dialog for a fragment by handing a Boolean loading flow and this controller
 * to a collector bound to the fragment's view lifecycle. observeLoading needs the fragment's view
 * to exist, and dismissLoading stops collection and drops the dialog so the next call builds a new
 * one.
 */
package com.zentania.wbgsjwd.module.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zentania.app.module.doc.DocFlowCollector
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoadingDialogController(val fragment: Fragment) {
    var loadingDialog: QMUITipDialog? = null

    var loadingJob: Job? = null

    fun observeLoading(isLoadingFlow: StateFlow<Boolean>) {

        if (loadingDialog == null) {
            // If there is no context yet, no dialog is built and loadingDialog stays null.
            fragment.context?.let { ctx ->
                val builder = QMUITipDialog.Builder(ctx)
                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                builder.setTipWord("加载中...")
                loadingDialog = builder.create(false)
            }
        }

        // Any earlier collection is cancelled first, so repeated calls never stack collectors.
        loadingJob?.cancel()


        loadingJob = fragment.viewLifecycleOwner.lifecycleScope.launch {

            // Collection stops below STARTED and resumes from the flow's current value when the
            // view starts again.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // The collector reacts to loading state changes on behalf of this controller
                isLoadingFlow.collect(DocFlowCollector(2, this@LoadingDialogController))
            }
        }
    }


    fun dismissLoading() {
        loadingJob?.cancel()
        loadingJob = null
        loadingDialog?.dismiss()
        loadingDialog = null

    }
}
