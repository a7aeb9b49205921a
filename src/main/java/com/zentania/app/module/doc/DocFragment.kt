/*
 * Sets up the document tab: the pager adapter, the tab strip titled from DocTabType, and listeners
 * that keep the two in step, then wires four DocViewModel LiveData streams and the loading state
 * to handlers. Each DocFragmentCallback instance is a handler chosen by its kind argument.
 */
package com.zentania.app.module.doc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.factory.ProviderFunction
import com.zentania.wbgsjwd.databinding.FragmentDocBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController

/**
 * 文档 tab: the tab strip over one record list per DocTabType; the header replaces the strip while
 * selecting.
 */
class DocFragment : Hilt_DocFragment<FragmentDocBinding>() {

    val viewModel: DocViewModel by viewModels()

    @JvmField var selectedTabIndex: Int? = null

    private val loadingController by lazy { ProviderFunction(6, this).invoke() as LoadingDialogController }

    /**
     * Gives other classes the binding of this fragment's current view.
     */
    fun requireBinding() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.docVp.adapter = DocPagerAdapter(this, 0)
        binding.docTabLayout.setTabs(DocTabType.entries.map { it.title })
        binding.docTabLayout.setOnTabSelectedListener(DocFragmentCallback(this, 0))
        binding.docVp.registerOnPageChangeCallback(DocPageChangeListener(this))
        binding.tvCancelSelection.setOnClickListener { viewModel.clearSelection() }
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again each time the view is created.
        viewModel.selectionLiveData.observe(viewLifecycleOwner, DocFragmentCallback(this, 1))
        viewModel.progressLiveData.observe(viewLifecycleOwner, DocFragmentCallback(this, 2))
        viewModel.toastLiveData.observe(viewLifecycleOwner, DocFragmentCallback(this, 3))
        viewModel.pendingActionLiveData.observe(viewLifecycleOwner, DocFragmentCallback(this, 4))
        loadingController.observeLoading(viewModel.loading)
    }
}
