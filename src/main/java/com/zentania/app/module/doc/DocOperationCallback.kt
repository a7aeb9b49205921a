/*
 * Result and error callback for document jobs, where kind decides how result is cast and which
 * view model LiveData gets the outcome. Count and Boolean results become success or failure
 * messages on pendingActionLiveData. A File becomes a share event on toastLiveData, and an editor
 * URL becomes an open event on progressLiveData. A result of the wrong type for the kind fails
 * with a ClassCastException.
 */
package com.zentania.app.module.doc

import java.io.File
import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

class DocOperationCallback : (Any?) -> Unit {
    val kind: Int
    val viewModel: DocViewModel

    constructor(viewModel: DocViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
    }

    constructor(id: Long, viewModel: DocViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
    }

    /**
     * Always uses kind 13, which falls into the else branch and reports a Throwable as a rename
     * failure.
     */
    constructor(id: Long, name: String, viewModel: DocViewModel) {
        this.kind = 13
        this.viewModel = viewModel
    }

    /**
     * Always uses kind 7, which reports a Throwable as a new-document error.
     */
    constructor(type: String, viewModel: DocViewModel) {
        this.kind = 7
        this.viewModel = viewModel
    }

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                (result as Int).let { count ->
                    val message = if (count > 0) "文件已彻底删除" else "删除失败"
                    viewModel.pendingActionLiveData.value = message
                }
            }

            1 -> {
                result as Throwable
                viewModel.pendingActionLiveData.value = "删除失败"
            }

            // Unlike kind 0, a positive count here also clears the selection before the message.
            // Kind 3 does the same but with a moved-to-recently-deleted message.
            2 -> {
                (result as Int).let { count ->
                    if (count > 0) {
                        viewModel.clearSelection()
                        viewModel.pendingActionLiveData.value = "文件已彻底删除"
                    } else {
                        viewModel.pendingActionLiveData.value = "删除失败"
                    }
                }
            }

            3 -> {
                (result as Int).let { count ->
                    if (count > 0) {
                        viewModel.clearSelection()
                        viewModel.pendingActionLiveData.value = "已移入最近删除"
                    } else {
                        viewModel.pendingActionLiveData.value = "删除失败"
                    }
                }
            }

            4 -> {
                result as File
                viewModel.toastLiveData.value = DocShareFileEvent(result)
            }

            5 -> {
                result as Throwable
                // A Throwable with no message falls back to a network or download error text.
                viewModel.pendingActionLiveData.value = result.message ?: "网络或下载异常"
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val response = result as BaseBean<DocDetail>
                if (response.isSuccess) {
                    // A successful response must carry data, since !! throws on null; a failed one
                    // posts the response message instead.
                    val detail = response.data!!
                    viewModel.progressLiveData.value = DocOpenEvent(detail.editorUrl)
                } else {
                    viewModel.pendingActionLiveData.value = response.message
                }
            }

            7 -> {
                result as Throwable
                viewModel.pendingActionLiveData.value = "新建文档出现异常"
            }

            8 -> {
                viewModel.progressLiveData.value =
                    DocOpenEvent(result as String)
            }

            9 -> {
                result as Throwable
                viewModel.pendingActionLiveData.value = result.message ?: "打开文档出现异常"
            }

            10 -> {
                (result as Boolean).let { success ->
                    viewModel.pendingActionLiveData.value = if (success) "文档已恢复" else "恢复失败"
                }
            }

            11 -> {
                result as Throwable
                viewModel.pendingActionLiveData.value = "恢复失败"
            }

            12 -> {
                (result as Boolean).let { success ->
                    viewModel.pendingActionLiveData.value = if (success) "重命名成功" else "重命名失败"
                }
            }

            else -> {
                result as Throwable
                viewModel.pendingActionLiveData.value = "重命名失败"
            }
        }
    }
}
