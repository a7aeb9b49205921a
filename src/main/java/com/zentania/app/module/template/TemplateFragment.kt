/*
 * Shows the template cards. The list, empty and loading states each reach TemplateFragmentObserver
 * with their own kind, pull-to-refresh reloads everything, and the first creation shows the cache
 * before fetching fresh templates.
 */
package com.zentania.app.module.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.factory.ProviderFunction
import com.zentania.app.module.doc.ObserverWrapper
import com.zentania.wbgsjwd.databinding.FragmentTemplateBinding
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchOnIo
import com.zentania.wbgsjwd.utils.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description: 模板页
 */
@AndroidEntryPoint
class TemplateFragment : Hilt_TemplateFragment<FragmentTemplateBinding>() {

    val viewModel: TemplateViewModel by viewModels()

    /**
     * Held for the fragment's lifetime, so the same adapter is attached to each new RecyclerView
     * when the view is recreated.
     */
    val adapterLazy = lazy { ProviderFunction(10, this).invoke() as TemplateCardAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.applyTopInset(binding.root)
        binding.templateRecyclerView.adapter = adapterLazy.value
        // Kinds 0, 1 and 2 route the list, empty and loading values to their own handling in one
        // observer class.
        viewModel.listLiveData.observe(viewLifecycleOwner, ObserverWrapper(TemplateFragmentObserver(this, 0)))
        viewModel.emptyLiveData.observe(viewLifecycleOwner, ObserverWrapper(TemplateFragmentObserver(this, 1)))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ObserverWrapper(TemplateFragmentObserver(this, 2)))
        binding.swipeRefresh.setOnRefreshListener {
            // Launched in the view's lifecycle scope, so a refresh that is still running is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { refreshAllLambda(viewModel) }
        }
        // 先展示缓存，再拉取最新模板
        if (savedInstanceState == null) viewLifecycleOwner.lifecycleScope.launch { loadCacheAndRefreshLambda(viewModel) }
    }

    /**
     * 清除模板缓存
     */
    fun clearTemplateCache() {
        // Started through the view model rather than the view's scope, so clearing is not tied to
        // the view.
        viewModel.launchOnIo { clearTemplateCacheLambda(viewModel) }
    }
}
