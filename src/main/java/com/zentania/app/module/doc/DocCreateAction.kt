/*
 * An action that, for any kind, runs document creation for the current user id on the IO path with
 * a loading state, then attaches the confirm and cancel callbacks.
 */
package com.zentania.app.module.doc

import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo

/**
 * Kind 0 creates a document of the given type for the signed-in user, with loading; the reply or
 * the failure goes to DocOperationCallback 6 / 7.
 */
class DocCreateAction(
    private val kind: Int,
    private val viewModel: DocViewModel,
    private val type: String
) : () -> Unit {
    /**
     * The when has only an else branch, so kind never changes what runs.
     */
    override fun invoke() = when (kind) {
        else -> TaskViewModel.withUserId { userId ->
            viewModel.launchWithLoadingOnIo(CreateDocLambda(viewModel, type, userId))
                .onConfirm(DocOperationCallback(viewModel, 6))
                .onCancel(DocOperationCallback(type, viewModel))
        }
    }
}
