/*
 * Runs a template search screen: pressing the keyboard's search action filters the templates
 * already held in the view model's repository flow and posts the matches to viewModel.results. A
 * three-tab pager linked to the tab layout shows those results, and a lazily built loading dialog
 * follows viewModel.loading until the view is destroyed. onViewCreated wires the adapter, tabs,
 * editor listener and results observer before any search can run.
 */
package com.zentania.app.module.template

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.wbgsjwd.data.bean.SearchResultData
import com.zentania.wbgsjwd.databinding.FragmentTemplateSearchBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.app.module.doc.DocPagerAdapter
import com.zentania.wbgsjwd.utils.UiUtils
import com.valvovik.base.base.ActionCallback
import com.zentania.app.module.doc.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplateSearchFragment : Hilt_TemplateSearchFragment<FragmentTemplateSearchBinding>() {

    val viewModel by viewModels<TemplateSearchViewModel>()

    /**
     * Read through .value, so the controller is built on first use in onViewCreated and that same
     * instance is dismissed in onDestroyView.
     */
    private val loadingController = lazy { LoadingDialogController(this) }

    fun search() {
        // The tabs become visible even when the query turns out blank.
        binding.searchTabLayout.isVisible = true
        val searchText = binding.etSearch.text.toString().trim()
        // A blank or whitespace-only query filters nothing, so earlier results stay posted.
        if (searchText.isNotEmpty()) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            // Filter the loaded templates by name
            val templates = viewModel.repository.templatesFlow.value
            // If templates have not loaded yet, the search does nothing.
            if (templates != null) {
                // contains is case-sensitive here, so "report" does not match "Report".
                val words = templates.word.filter { it.name.contains(searchText) }
                val ppts = templates.ppt.filter { it.name.contains(searchText) }
                // Excel entries are groups, so their files are flattened first and each match is a
                // single file.
                val excels = templates.excel.flatMap { it.files }.filter { it.name.contains(searchText) }
                // Arguments go words, excels, ppts, unlike the filtering order above.
                viewModel.results.value = SearchResultData(words, excels, ppts)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingController.value.dismissLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setTransparentStatusBar(activity)
        loadingController.value.observeLoading(viewModel.loading)
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, false)
        UiUtils.applyTopInset(binding.headerBar)
        UiUtils.applyContentInset(binding.searchViewPager)
        
        binding.page = this
        binding.viewModel = viewModel
        
        binding.searchViewPager.adapter = DocPagerAdapter(this, 1)
        
        TabLayoutMediator(binding.searchTabLayout, binding.searchViewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "文档"
                1 -> "Excel"
                2 -> "PPT"
                else -> ""
            }
        }.attach()
        
        // Keeps all three result pages alive when switching tabs.
        binding.searchViewPager.offscreenPageLimit = 3

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                // Returning true consumes the search action; other actions fall through.
                true
            } else {
                false
            }
        }

        viewModel.results.observe(viewLifecycleOwner, ObserverWrapper(ActionCallback(7, this)))
    }
}
