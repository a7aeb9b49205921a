/*
 * Runs the home screen, which shows a list of hot templates and three document-type buttons. A
 * button click goes to onTypeSelected, which checks login before passing the user id and type to a
 * BuyVipCallbackHandler built on viewModel. onViewCreated sets up the status bar, the loading
 * dialog, data binding and the template adapter. It then observes templateList to feed that
 * adapter, and starts the template load. The lazy loadingController is shared by onViewCreated,
 * which observes loading, and onDestroyView, which dismisses it.
 */
package com.zentania.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import callbacks.AdapterClickCallback
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.ActionCallback
import com.valvovik.base.base.BaseItemAdapter
import com.valvovik.base.base.buyvip.BuyVipCallbackHandler
import com.valvovik.base.util.DeferredProvider
import com.valvovik.base.util.LayoutItemAdapter
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.databinding.FragmentHomeBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo
import com.zentania.app.module.doc.DocActionHandler
import com.zentania.wbgsjwd.utils.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import app.resources.LayoutRes
import app.resources.ViewIds

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), View.OnClickListener {

    val viewModel: HomeViewModel by viewModels()
    /**
     * Each of the three text view ids maps to a fixed type string. Any other view id falls through
     * and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.tv_word -> {
                onTypeSelected("word")
            }
            ViewIds.tv_ppt -> {
                onTypeSelected("ppt")
            }
            ViewIds.tv_excel -> {
                onTypeSelected("excel")
            }
        }
    }

    /**
     * A logged-in user's id is fetched through TaskViewModel.withUserId and handed to a handler
     * for this type. Otherwise a toast is shown and a DeferredProvider is queued to run once login
     * happens.
     */
    fun onTypeSelected(type: String) {
        if (UserSession.isLoggedIn()) {
            TaskViewModel.withUserId { BuyVipCallbackHandler(viewModel, type, 2, DocClickHandler(this, 2)).invoke(it) }
        } else {
            Toasts.show(this, "请先登录")
            UserSession.runWhenLoggedIn(DeferredProvider(6))
        }
    }

    /**
     * The controller is created on first use in onViewCreated. onDestroyView dismisses any dialog
     * still showing so it is not left behind the destroyed view.
     */
    private val loadingController by lazy { LoadingDialogController(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingController.dismissLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.setTransparentStatusBar(activity)
        loadingController.observeLoading(viewModel.loading)
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, false)

        // These bindings expose the fragment and the view model to the layout's binding
        // expressions.
        binding.page = this
        binding.viewModel = viewModel
        val rvHot = binding.rvHot
        // Restricted or VIP users open the tapped template at once. Everyone else gets the same
        // DocActionHandler wrapped in another one and routed through runWhenLoggedIn.
        val onTemplateClick = { doc: TemplateDoc ->
            val docCallback = DocActionHandler(this, doc, 1)
            if (UserSession.isRestricted() || UserSession.isVipUser()) {
                docCallback.invoke()
            } else {
                UserSession.runWhenLoggedIn(DocActionHandler(this, docCallback, 2))
            }
        }
        // Create the adapter only when the list has none yet
        var adapter = rvHot.adapter as BaseItemAdapter?
        if (adapter == null) {
            adapter = LayoutItemAdapter(LayoutRes.item_home_template, 1)
            adapter.extra = null
            adapter.onItemClick = null
            adapter.items = null
            adapter.onItemClick = AdapterClickCallback(onTemplateClick, adapter, 7)
            rvHot.adapter = adapter
        }

        // The observer is tied to viewLifecycleOwner, so template updates stop when the view is
        // destroyed and resume for a new view.
        val onTemplates = ActionCallback<Any?>(3, adapter)
        viewModel.templateList.observe(viewLifecycleOwner) { templates ->
            onTemplates.invoke(templates)
        }

        // The load runs on IO while the loading state drives the dialog observed above.
        // TemplateLoadLambda instances in mode 0 and mode 1 handle the confirm and cancel
        // outcomes.
        viewModel.launchWithLoadingOnIo { viewModel.loadDataCoroutine() }
            .onConfirm(TemplateLoadLambda(viewModel, 0))
            .onCancel(TemplateLoadLambda(viewModel, 1))
    }
}
