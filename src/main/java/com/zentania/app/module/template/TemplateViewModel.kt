/*
 * Loads template groups from the repository and flattens the word, excel and ppt entries into one
 * card list published through LiveData. It also publishes loading and empty flags. After each
 * publish, a background job refreshes the preview cache and republishes the list when that refresh
 * reports true. refreshTemplates fetches and then calls updateTemplates, which owns the shared
 * refreshJob.
 */
package com.zentania.app.module.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.TemplateCards
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.zentania.wbgsjwd.data.bean.TemplateWrap
import com.zentania.wbgsjwd.data.net.DocApi
import com.zentania.office.data.repo.TemplateRepository
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocOpenRecordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateViewModel(
    private val app: Application,
    val repository: TemplateRepository,
    val previewCacheManager: TemplatePreviewCache,
    val api: DocApi,
    val docOpenRecordRepository: DocOpenRecordRepository
) : TaskViewModel(app) {

    /**
     * Holds the latest cache refresh, so a newer updateTemplates call cancels the earlier one
     * before it can publish a stale list.
     */
    private var refreshJob: Job? = null

    val wrapLiveData = MutableLiveData<TemplateWrap?>()
    val listLiveData = MutableLiveData<List<TemplateCardUiModel>>()
    val loadingLiveData = MutableLiveData(false)
    val emptyLiveData = MutableLiveData(true)

    /**
     * LiveData values are assigned directly after withContext returns to the caller's dispatcher,
     * so callers must be on the main thread. forceRefresh does not change the repository call; it
     * only reaches the cache refresh.
     */
    suspend fun refreshTemplates(showLoading: Boolean, showErrorToast: Boolean, forceRefresh: Boolean) {
        if (showLoading) loadingLiveData.value = true
        runCatching {
            withContext(Dispatchers.IO) {
                repository.loadTemplates(true)
            }
        }.onSuccess { wrap -> updateTemplates(wrap, forceRefresh) }
            .onFailure { if (showErrorToast) Toasts.show(app, "模板刷新失败") }
        // This runs after both success and failure, because runCatching stops any exception before
        // this point.
        if (showLoading) loadingLiveData.value = false
    }

    fun updateTemplates(wrap: TemplateWrap, forceRefresh: Boolean) {
        wrapLiveData.value = wrap
        val previewSourceProvider = previewCacheManager::resolvePreviewPath
        // Cards keep a fixed order: all word templates, then each excel group's files in turn,
        // then the ppt templates.
        listLiveData.value = buildList {
            TemplateCards.addAll(this, wrap.word, previewSourceProvider)
            for (excel in wrap.excel) {
                TemplateCards.addAll(this, excel.files, previewSourceProvider)
            }
            TemplateCards.addAll(this, wrap.ppt, previewSourceProvider)
        }
        emptyLiveData.value = wrap.isEmpty
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // The list is rebuilt only when the cache refresh returns true. It uses the same
            // resolver, so the cards pick up whatever paths the cache now resolves.
            if (withContext(Dispatchers.IO) { CacheRefreshCoroutine(previewCacheManager, wrap, forceRefresh).invoke() }) {
                val cachedSourceProvider = previewCacheManager::resolvePreviewPath
                listLiveData.value = buildList {
                    TemplateCards.addAll(this, wrap.word, cachedSourceProvider)
                    for (excel in wrap.excel) {
                        TemplateCards.addAll(this, excel.files, cachedSourceProvider)
                    }
                    TemplateCards.addAll(this, wrap.ppt, cachedSourceProvider)
                }
            }
        }
    }
}
