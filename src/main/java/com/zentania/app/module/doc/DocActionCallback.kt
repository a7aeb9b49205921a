package com.zentania.app.module.doc

import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo

class DocActionCallback(
    private val counterService: FileListFragment,
    private val typeId: Int
) : Function0<Any> {
    /**
     * typeId 0 returns the parent fragment. 1 stops the refresh indicator only while the fragment
     * is attached. Any other value fetches the selected records.
     */
    override fun invoke(): Any {
        when (typeId) {
            0 -> {
                return counterService.requireParentFragment()
            }
            1 -> if (counterService.isAdded) {
                counterService.binding.swipeRefresh.isRefreshing = false
            }
            else -> {
                val viewModel = counterService.viewModel
                val selection = viewModel.selectionLiveData.value
                if (selection != null) {
                    val paramList = selection.selectedRecordIds.toList()
                    // An empty selection launches nothing.
                    if (paramList.isNotEmpty()) {
                        val task = viewModel.launchWithLoadingOnIo(FetchRecordsByIdsLambda(viewModel, paramList))
                        task.onConfirm(DocOperationCallback(viewModel, 2))
                        task.onCancel(DeleteFailureHandler(paramList, viewModel, 0))
                    }
                }
            }
        }
        return Unit
    }


}
