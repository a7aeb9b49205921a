/*
 * Failure callback for a delete job: whatever the kind or the Throwable, it posts the same
 * delete-failed message to the view model's pendingActionLiveData.
 */
package com.zentania.app.module.doc


class DeleteFailureHandler : (Throwable) -> Unit {
    val ids: List<Long>
    val viewModel: DocViewModel
    val kind: Int

    constructor(ids: List<Long>, viewModel: DocViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
        this.ids = ids
    }

    override fun invoke(throwable: Throwable) {
        when (kind) {
            0 -> {
                viewModel.pendingActionLiveData.value = "删除失败"
            }

            else -> {
                viewModel.pendingActionLiveData.value = "删除失败"
            }
        }
    }
}
