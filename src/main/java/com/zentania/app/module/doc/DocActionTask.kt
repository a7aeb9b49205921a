package com.zentania.app.module.doc

import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo
import com.zentania.app.module.tools.textrecognize.OcrViewModel

/**
 * Kind 0 deletes through the view model, kind 1 runs a permanent delete job with loading, and kind
 * 2 clears the OCR recognizing flag.
 */
class DocActionTask : () -> Unit {
    val docId: Long
    val kind: Int
    val target: Any

    constructor(fragment: FileListFragment, docId: Long, kind: Int) {
        this.kind = kind
        this.docId = docId
        this.target = fragment
    }

    /**
     * Here docId holds a currentRequestId value to compare when invoked, not a document id.
     */
    constructor(requestId: Long, viewModel: OcrViewModel) {
        this.kind = 2
        this.docId = requestId
        this.target = viewModel
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = target as FileListFragment
                fragment.viewModel.delete(listOf(docId))
            }

            1 -> {
                val fragment = target as FileListFragment
                val viewModel = fragment.viewModel
                val task = viewModel.launchWithLoadingOnIo(PurgeRecordLambda(viewModel, docId))
                // Success posts the count-based message and failure posts the delete failure text.
                task.onConfirm = DocOperationCallback(viewModel, 0)
                task.onCancel = DocOperationCallback(docId, viewModel, 1)
            }

            else -> {
                // Only clear the recognizing flag if it still belongs to this request
                val viewModel = target as OcrViewModel
                // With docId 100 and currentRequestId already 200, isRecognizing stays unchanged.
                if (docId == viewModel.currentRequestId) {
                    viewModel.isRecognizing.value = false
                }
            }
        }
    }
}
