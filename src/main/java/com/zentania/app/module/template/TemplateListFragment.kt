/*
 * Shows a list of templates and picks its data source from the "type" argument. onViewCreated
 * first makes the host window draw behind transparent system bars, then ties the loading dialog to
 * the view model's loading state and creates the list adapter if none is set. Types starting with
 * "search_" take results from a view model shared with the parent fragment. Other types read the
 * repository's current template snapshot and push it through resultLiveData to the list's result
 * handler. The loading dialog is dismissed when the view is destroyed.
 */
package com.zentania.app.module.template

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.valvovik.base.base.BaseItemAdapter
import com.valvovik.base.base.buyvip.BuyVipCallbackHandler
import com.valvovik.base.util.LayoutItemAdapter
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.databinding.FragmentTemplateListBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.app.module.doc.DocResultHandler
import com.zentania.app.module.doc.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import listbinder.ItemClickBinder
import app.resources.LayoutRes

@AndroidEntryPoint
class TemplateListFragment : Hilt_TemplateListFragment<FragmentTemplateListBinding>() {

    /**
     * Scoped to this fragment, unlike searchViewModel, which is shared with the parent fragment.
     */
    val templateViewModel: TemplateViewModel2 by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no activity, the window setup is skipped and the list is still set
        // up.
        activity?.let { activity ->
            // 获取 Window 对象
            val window = activity.window

            // 清除半透明状态栏和导航栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            // 绘制系统栏背景，并将状态栏和导航栏设为透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

            // isNavigationBarContrastEnforced only exists from API 29, so older versions skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 (API 29) 及以上
                window.isNavigationBarContrastEnforced = false
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11 (API 30) 及以上 - 内容绘制到系统栏下方
                WindowCompat.setDecorFitsSystemWindows(window, false)
            } else {
                // Android 10 及以下 - 通过 systemUiVisibility 布局到系统栏下方
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // OR-ing keeps any visibility flags already set on the decor view.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        )
            }
        }
        loadingController.observeLoading(templateViewModel.loading)
        binding.viewModel = templateViewModel

        // Missing arguments fall back to type "word" and an empty extraInfo.
        val type = arguments?.getString("type") ?: "word"
        val extraInfo = arguments?.getString("extraInfo") ?: ""

        val recyclerView = binding.recyclerView
        val clickHandler = TemplateListClickHandler(this, 0)
        // 列表尚未设置适配器时才创建
        var adapter = recyclerView.adapter as BaseItemAdapter?
        if (adapter == null) {
            adapter = LayoutItemAdapter(LayoutRes.item_home_template, 2)
            adapter.extraData = null
            adapter.binder = null
            adapter.items = null
            adapter.binder = ItemClickBinder(clickHandler, adapter, 8)
            recyclerView.adapter = adapter
        }

        // Search results are passed to the handler together with the type string, so the full
        // "search_..." value reaches it.
        if (type.startsWith("search_")) {
            searchViewModel.results.observe(viewLifecycleOwner,
                ObserverWrapper<Any?> { BuyVipCallbackHandler(type, adapter, 3, this).invoke(it) })
        } else {
            templateViewModel.resultLiveData.observe(viewLifecycleOwner,
                ObserverWrapper(DocResultHandler(6, adapter, this)))
            // Only the current value is read, and nothing here collects later changes; if it is
            // null, no list is pushed.
            val data = templateViewModel.repository.templatesFlow.value
            data?.run {
                // Any other type leaves resultLiveData unchanged.
                when (type) {
                    "ppt" -> {
                        templateViewModel.resultLiveData.value = ppt
                    }
                    "word" -> {
                        templateViewModel.resultLiveData.value = word
                    }
                    "excel_cat" -> {
                        // For example, extraInfo "report" selects the first excel category named
                        // exactly "report". If none matches, an empty list is shown.
                        val cat = excel.find { it.category == extraInfo }
                        templateViewModel.resultLiveData.value = cat?.files ?: emptyList<TemplateDoc>()
                    }
                }
            }
        }

    }

    /**
     * Created on first use, in onViewCreated.
     */
    val loadingController: LoadingDialogController by lazy { LoadingDialogController(this) }
    /**
     * Resolved only when the search branch first uses it; requireParentFragment throws if this
     * fragment has no parent fragment.
     */
    val searchViewModel: TemplateSearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any loading dialog still showing once the view is gone.
        loadingController.dismissLoading()
    }
}
