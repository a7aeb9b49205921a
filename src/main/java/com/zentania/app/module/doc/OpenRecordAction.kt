/*
 * A no-argument action that, once a user id is supplied, starts the editor URL fetch for one
 * record as a loading task.
 */
package com.zentania.app.module.doc

import app.docstore.DocOpenRecord
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo

/**
 * Fetches the record's editor URL for the signed-in user, with loading; the URL or the failure
 * goes to DocOperationCallback 8 / 9.
 */
class OpenRecordAction(
    private val viewModel: DocViewModel,
    private val fileId: Long,
    private val record: DocOpenRecord,
    private val recordId: Long
) : () -> Unit {
    /**
     * The fetch runs through the launcher with loading shown; callback 8 gets only the view model,
     * while 9 also gets recordId, which ties a failure to that record.
     */
    override fun invoke() = TaskViewModel.withUserId { userId ->
        viewModel.launchWithLoadingOnIo(EditorUrlFetcher(viewModel, fileId, userId, record)::fetch)
            .onConfirm(DocOperationCallback(viewModel, 8))
            .onCancel(DocOperationCallback(recordId, viewModel, 9))
    }
}
