/*
 * Puts cached templates on screen first when a snapshot exists, then always asks for a refresh
 * that isn't forced.
 */
package com.zentania.app.module.template

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 先取缓存快照快速上屏，再拉取最新列表
 */
internal suspend fun loadCacheAndRefreshLambda(viewModel: TemplateViewModel) {
    val cacheSnapshot = withContext(Dispatchers.IO) { viewModel.repository.loadCacheSnapshot() }
    if (cacheSnapshot != null) viewModel.updateTemplates(cacheSnapshot.data, false)
    // With a snapshot, both flags are false, so the refresh runs quietly. With none, both are
    // true, so loading and error toasts show.
    viewModel.refreshTemplates(cacheSnapshot == null, cacheSnapshot == null, false)
}
