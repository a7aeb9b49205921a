/*
 * Keeps the current templates and their timestamp in two state flows and chooses between the
 * stored snapshot and a network refresh. loadTemplates reads the cache on the IO dispatcher unless
 * forceRemote is set. Otherwise it runs the parallel fetch, which writes the snapshot under
 * CACHE_ID and CACHE_KEY and fills both flows. clearTemplateCache resets that key and both flows,
 * and checkSuccess is the check the fetch applies to each response.
 */
package com.zentania.office.data.repo

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.zentania.wbgsjwd.data.bean.TemplateApiResponse
import com.zentania.wbgsjwd.data.bean.TemplateWrap
import com.zentania.wbgsjwd.data.net.DocApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class TemplateRepository(
    val api: DocApi,
    val gson: Gson
) {

    companion object {
        const val CACHE_ID = "template_cache_store"
        const val CACHE_KEY = "template_cache_snapshot"
    }

    /**
     * Both flows stay null until a fetch publishes, and clearTemplateCache sets them back to null.
     */
    val templatesFlow = MutableStateFlow<TemplateWrap?>(null)
    val timestampFlow = MutableStateFlow<Long?>(null)

    // Uses the cached snapshot unless a remote fetch is forced or nothing is cached.
    suspend fun loadTemplates(forceRemote: Boolean): TemplateWrap {
        if (!forceRemote) {
            val cached = withContext(Dispatchers.IO) { loadCacheSnapshot() }
            if (cached != null) return cached.data
        }
        // A failed response throws from here to the caller; there is no fallback to an older
        // cached snapshot.
        val refreshed = withContext(Dispatchers.IO) { fetchTemplatesWrapper() }
        return refreshed.data
    }

    suspend fun loadCacheSnapshot() = CacheSnapshotLoader(this)()

    // Empties the stored snapshot and the in-memory copy.
    fun clearTemplateCache() {
        (MMKV.mmkvWithID(CACHE_ID) ?: MMKV.defaultMMKV()).encode(CACHE_KEY, null)
        templatesFlow.value = null
        timestampFlow.value = null
    }

    /**
     * error() throws IllegalStateException carrying the label and the server message, so one
     * failed template type aborts the whole fetch.
     */
    fun checkSuccess(resp: TemplateApiResponse<*>, label: String) {
        if (!resp.isSuccess) {
            error("获取${label}模板失败：${resp.message}")
        }
    }
}
