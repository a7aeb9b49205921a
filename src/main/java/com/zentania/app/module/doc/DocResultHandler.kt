/*
 * One callable object that acts as several different callbacks, picked by kind when it is built.
 * invoke casts value, first and second to the types its branch expects, so whoever builds a
 * handler must pair each kind with matching objects, or a ClassCastException is thrown at call
 * time. The Edit tab's constructor always builds kind 3, with the callback as first and the view
 * model as second.
 */
package com.zentania.app.module.doc

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.ListAdapter
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.data.bean.BaseBean
import com.zentania.app.module.template.DocOpenCallback
import com.zentania.app.module.template.TemplateDetailViewModel
import com.zentania.app.module.template.TemplateListFragment
import com.zentania.app.module.template.TemplatePreviewAccessInfo
import com.zentania.app.module.template.createTemplateDocLambda
import com.zentania.wbgsjwd.data.bean.DocDetail
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo
import com.zentania.wbgsjwd.module.edit.EditResultCallback
import com.zentania.wbgsjwd.module.edit.EditViewModel

/**
 * kind picks what is done with the value and the two objects it was built with; each kind casts
 * them to the types its callers pass.
 */
class DocResultHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {
    /** A document the Edit tab created (kind 3). */
    constructor(callback: EditResultCallback, type: String, viewModel: EditViewModel) : this(3, callback, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // A kind with no branch, such as 1 or 9, matches nothing and the value is ignored.
        when (kind) {
            // A created document: its editor URL goes to first; a refusal shows the server's
            // message through second (the view model).
            3, 4, 7, 8 -> {
                // value must be a BaseBean, and on success its data must be a DocDetail, because
                // only its editorUrl is passed on.
                val result = value as BaseBean<*>
                // first must be a one-argument function, and in this branch it receives only the
                // URL string, never the whole bean.
                if (result.isSuccess) (first as (Any?) -> Unit).invoke((result.data as DocDetail).editorUrl)
                else Toasts.show((second as AndroidViewModel).getApplication(), result.message)
            }
            // value is the user id: creates the document from the previewed template.
            5 -> {
                val viewModel = first as TemplateDetailViewModel
                // The creation runs on IO with loading shown; DocOpenCallback 0 receives the
                // success and 1 the error, and both are bound to the same view model.
                viewModel.launchWithLoadingOnIo { createTemplateDocLambda(viewModel, second as TemplatePreviewAccessInfo, value as String) }
                    .onSuccess(DocOpenCallback(viewModel, 0))
                    .onError(DocOpenCallback(viewModel, 1))
            }
            // A template list page's documents; the empty view shows when there are none.
            6 -> {
                // submitList is called even for an empty list, so rows from the previous page are
                // cleared while the empty view is shown.
                val list = value as List<Any?>
                (first as ListAdapter<Any?, *>).submitList(list)
                (second as TemplateListFragment).binding.emptyView.isVisible = list.isEmpty()
            }
            // The ad SDK's page callback: a page in the interstitial (first) or native (second)
            // map gets its ad.
            15 -> {
                val page = value as Fragment
                // Lookup is by the page's exact class among each map's keys, so a subclass of a
                // listed page gets no request.
                if (page.javaClass in first as Map<*, *> || page.javaClass in second as Map<*, *>) {
                    // requireActivity throws if the page is no longer attached when the callback
                    // fires.
                    AppInstance.get().adManager.requestAd(page.requireActivity())
                }
            }
        }
    }
}
