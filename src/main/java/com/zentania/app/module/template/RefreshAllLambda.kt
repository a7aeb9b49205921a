package com.zentania.app.module.template

/**
 * 强制刷新全部模板数据
 */
internal suspend fun refreshAllLambda(viewModel: TemplateViewModel) {
    // All flags are true here; the cache-first load passes forceRefresh false.
    viewModel.refreshTemplates(showLoading = true, showErrorToast = true, forceRefresh = true)
}
