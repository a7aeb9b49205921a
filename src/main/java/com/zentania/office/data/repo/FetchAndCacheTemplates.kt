package com.zentania.office.data.repo

import com.zentania.wbgsjwd.data.bean.TemplateCacheSnapshot
import com.zentania.wbgsjwd.data.bean.TemplateWrap
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fetches the Word, Excel and PPT templates in parallel, stores the combined snapshot in MMKV
 * and publishes it to the repository's flows.
 *
 * @param repository The `TemplateRepository` whose API, Gson and flows are used.
 * @return A `TemplateCacheSnapshot` containing the fetched templates and timestamp.
 * @throws IllegalStateException if any of the responses is not successful.
 */
internal suspend fun CoroutineScope.fetchAndCacheTemplates(repository: TemplateRepository): TemplateCacheSnapshot {
    val wordCall = async { WordTemplateFetcher(repository.api)() }
    val xlsCall = async { ExcelTemplateFetcher(repository.api)() }
    val pptCall = async { PptTemplateFetcher(repository.api)() }

    // The checks run only after all three responses have arrived. If one request throws, the
    // surrounding scope cancels the others.
    val wordResp = wordCall.await()
    val xlsResp = xlsCall.await()
    val pptResp = pptCall.await()

    // The check order sets which label is reported when several responses fail. A failed check
    // throws before caching and publishing, so the earlier cache and flow values stay.
    repository.checkSuccess(wordResp, "Word")
    repository.checkSuccess(xlsResp, "Excel")
    repository.checkSuccess(pptResp, "PPT")

    // Missing data becomes an empty list, not an error.
    val wordList = wordResp.data?.word.orEmpty()
    val pptList = pptResp.data?.ppt.orEmpty()
    val xlsList = xlsResp.data?.excel.orEmpty()

    val wrap = TemplateWrap(wordList, pptList, xlsList)
    // The server timestamp is taken from Word, then Excel, then PPT. The local clock is used only
    // if all three are null.
    val ts = wordResp.timestamp
        ?: xlsResp.timestamp
        ?: pptResp.timestamp
        ?: System.currentTimeMillis()
    val snapshot = TemplateCacheSnapshot(ts, wrap)

    // A failed cache write is ignored; the fresh data is still published.
    runCatching {
        val kv = MMKV.mmkvWithID(TemplateRepository.CACHE_ID)
            ?: MMKV.defaultMMKV()
        kv.encode(TemplateRepository.CACHE_KEY, repository.gson.toJson(snapshot))
    }

    repository.templatesFlow.value = snapshot.data
    repository.timestampFlow.value = snapshot.timestamp
    return snapshot
}
