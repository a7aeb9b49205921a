package com.zentania.module.home

import com.valvovik.base.base.ActionCallback
import com.zentania.app.module.doc.DocResultHandler
import com.zentania.app.module.template.createOssTemplateDocLambda
import com.zentania.app.module.template.TemplateViewModel
import com.zentania.app.module.template.TemplateViewModel2
import com.zentania.app.module.tools.imagecompress.ImageCompressViewModel
import com.zentania.app.module.tools.imagecompress.UiMessage
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo

/**
 * Kinds 0 to 2 start a document request on the owning view model;
 * any other kind reports an image compression failure.
 */
class CreateDocLambda(
    val kind: Int,
    val owner: Any,
    val first: Any,
    val second: Any,
    val target: Any,
) : Function1<Any?, Unit> {
    /**
     * The casts on value, owner, first, second and target throw ClassCastException if the kind does
     * not match the objects that were passed in.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val userId = value as String
                val viewModel = owner as HomeViewModel
                val ossKey = first as String
                val docName = second as String
                // The request runs on IO under a loading state; success and failure are handed to
                // the callbacks registered below.
                val task = viewModel.launchWithLoadingOnIo {
                    viewModel.createTemplateDocCoroutine(ossKey, docName, userId)
                }
                task.onSuccess(DocResultHandler(3, target, viewModel))
                task.onError(TemplateLoadLambda(viewModel, 2))
            }
            1 -> {
                val userId = value as String
                val viewModel = owner as TemplateViewModel2
                // Success goes through handler kind 7.
                val task = viewModel.launchWithLoadingOnIo {
                    viewModel.createTemplateDoc(first as String, second as String, userId)
                }
                task.onSuccess(DocResultHandler(7, target, viewModel))
                task.onError(ActionCallback(6, viewModel))
            }
            2 -> {
                val userId = value as String
                val viewModel = owner as TemplateViewModel
                val task = viewModel.launchWithLoadingOnIo {
                    createOssTemplateDocLambda(viewModel, first as String, second as String, userId)
                }
                task.onSuccess(DocResultHandler(8, target, viewModel))
                task.onError(ActionCallback(8, viewModel))
            }
            else -> {
                // In this kind value must be a Throwable and target must be an
                // ImageCompressViewModel.
                val throwable = value as Throwable
                val uiMessage = (target as ImageCompressViewModel).messageEvent
                // Falls back to a fixed message when the throwable carries none.
                uiMessage.value = UiMessage(throwable.message ?: "图片压缩失败，请稍后重试")
            }
        }
    }
}
