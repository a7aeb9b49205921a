/*
 * Dispatches unrelated callbacks through one Function1 chosen by kind, casting primary, secondary
 * and tertiary to the types each branch needs; a mismatched argument throws ClassCastException.
 * Kind 0 and unknown kinds finish the agreement sheet and pay, 1 and 2 start document creation
 * through a loading launch on IO, 3 fills a template list from search results and 4 reports an
 * image conversion failure.
 */
package com.valvovik.base.base.buyvip

import android.net.Uri
import android.view.View
import com.valvovik.base.base.BaseItemAdapter
import com.zentania.wbgsjwd.data.bean.SearchResultData
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocResultHandler
import com.zentania.wbgsjwd.module.edit.createDoc
import com.zentania.wbgsjwd.module.edit.CreateDocumentCallback
import com.zentania.wbgsjwd.module.edit.EditResultCallback
import com.zentania.wbgsjwd.module.edit.EditViewModel
import com.zentania.module.home.DocClickHandler
import com.zentania.module.home.HomeViewModel
import com.zentania.module.home.createDocCoroutine
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo
import com.zentania.module.home.TemplateLoadLambda
import com.zentania.app.module.template.TemplateListFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertFeedback
import com.zentania.app.module.tools.imageconvert.ImageConvertOutputFormat
import com.zentania.app.module.tools.imageconvert.ImageConvertToolViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.factory.ProviderFunction
import java.util.Objects
import kotlinx.coroutines.Dispatchers

class BuyVipCallbackHandler(
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Int,
    private val tertiary: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (primary as QMUIBottomSheet).dismiss()
                (secondary as BuyVipDialogFragment<*, *>).agreeCheckBox().isChecked = true
                (tertiary as ProviderFunction).invoke()
                return Unit
            }

            1 -> {
                // p1 is the user id passed to createDoc; success goes to DocResultHandler with the
                // EditResultCallback, and failure goes to CreateDocumentCallback, both keyed by
                // docType.
                val userId = p1 as String
                val viewModel = primary as EditViewModel
                val docType = secondary as String
                val callbacks = viewModel.launchWithLoading(Dispatchers.IO) { viewModel.createDoc(docType, userId) }
                callbacks.onSuccess = DocResultHandler(tertiary as EditResultCallback, docType, viewModel)
                callbacks.onError = CreateDocumentCallback(docType, viewModel)
                return Unit
            }

            2 -> {
                // Here p1 is a name rather than a user id, and the result handler is built from 4
                // and a DocClickHandler instead of an EditResultCallback as in kind 1.
                val name = p1 as String
                val viewModel = primary as HomeViewModel
                val docType = secondary as String
                val callbacks = viewModel.launchWithLoadingOnIo { viewModel.createDocCoroutine(docType, name) }
                callbacks.onSuccess = DocResultHandler(4, tertiary as DocClickHandler, viewModel)
                callbacks.onError = TemplateLoadLambda(viewModel, 3)
                return Unit
            }

            3 -> {
                val result = p1 as SearchResultData
                // primary picks the result list, so "search_word" shows wordRes; any other key
                // yields an empty list, which reveals emptyView.
                val data: List<TemplateDoc> = when (primary as String) {
                    "search_ppt" -> result.pptRes
                    "search_word" -> result.wordRes
                    "search_excel" -> result.excelRes
                    else -> emptyList()
                }
                (secondary as BaseItemAdapter).submitList(data)
                (tertiary as TemplateListFragment).binding.emptyView.visibility =
                    if (data.isEmpty()) View.VISIBLE else View.GONE
                return Unit
            }

            4 -> {
                val error = p1 as Throwable
                Objects.toString(primary as Uri?)
                Objects.toString(secondary as ImageConvertOutputFormat?)
                (tertiary as ImageConvertToolViewModel).errorMessage.value =
                    ImageConvertFeedback(error.message ?: "图片转换失败，请稍后重试")
                return Unit
            }

            else -> {
                (primary as QMUIBottomSheet).dismiss()
                (secondary as BuyVipDialogFragment<*, *>).agreeCheckBox().isChecked = true
                (tertiary as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
