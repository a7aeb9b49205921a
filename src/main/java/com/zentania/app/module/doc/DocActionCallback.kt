/*
 * When invoked, runs one of three actions chosen by typeId. 0 returns the fragment's parent
 * fragment. 1 stops the swipe-refresh spinner. Any other value purges the selected records in a
 * loading task.
 */
package com.zentania.app.module.doc

import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo

class DocActionCallback(
    private val fragment: FileListFragment,
    private val typeId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (typeId) {
            0 -> {
                return fragment.requireParentFragment()
            }
            // isAdded is checked first, so the binding is only touched while the fragment is
            // attached.
            1 -> if (fragment.isAdded) {
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            else -> {
                val viewModel = fragment.viewModel
                val selection = viewModel.selectionLiveData.value
                if (selection != null) {
                    // The purge and the failure handler get the same list, copied from the
                    // selection at this moment.
                    val paramList = selection.selectedRecordIds.toList()
                    if (paramList.isNotEmpty()) {
                        val task = viewModel.launchWithLoadingOnIo(PurgeRecordsLambda(viewModel, paramList))
                        task.onConfirm(DocOperationCallback(viewModel, 2))
                        task.onCancel(DeleteFailureHandler(paramList, viewModel, 0))
                    }
                }
            }
        }
        return Unit
    }


}
