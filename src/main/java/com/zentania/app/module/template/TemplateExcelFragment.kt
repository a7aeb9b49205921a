/*
 * Loads the Excel templates once per view and shows them. The task result is written into
 * resultLiveData, whose observer passes it to ActionCallback 5, while the loading dialog follows
 * the view model's loading state.
 */
package com.zentania.app.module.template

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.factory.ProviderFunction
import com.valvovik.base.base.ActionCallback
import com.zentania.app.module.doc.ObserverWrapper
import com.zentania.wbgsjwd.databinding.FragmentTemplateExcelBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.module.base.TaskViewModel.Companion.launchWithLoadingOnIo
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description: Excel 模板分类页，每个分类一页
 */
@AndroidEntryPoint
class TemplateExcelFragment : Hilt_TemplateExcelFragment<FragmentTemplateExcelBinding>() {

    val viewModel: TemplateViewModel2 by viewModels()

    /**
     * Built lazily through ProviderFunction 9, so the controller exists only once the view first
     * needs it.
     */
    private val loadingController = lazy { ProviderFunction(9, this).invoke() as LoadingDialogController }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingController.value.observeLoading(viewModel.loading)
        viewModel.resultLiveData.observe(viewLifecycleOwner, ObserverWrapper(ActionCallback(5, this)))
        // Reruns on every view creation, and only the excel part of the loaded templates reaches
        // resultLiveData.
        viewModel.launchWithLoadingOnIo { viewModel.repository.loadTemplates(false).excel }
            .onSuccess { viewModel.resultLiveData.value = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a loading dialog from outliving the view.
        loadingController.value.dismissLoading()
    }
}
