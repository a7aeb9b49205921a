/*
 * Produces a TemplateCacheSnapshot by preferring the repository's live flows and falling back to a
 * JSON string in MMKV. A decoded snapshot is written back into both flows, so later calls skip the
 * disk read.
 */
package com.zentania.office.data.repo

import com.zentania.wbgsjwd.data.bean.TemplateCacheSnapshot
import com.tencent.mmkv.MMKV

// Returns the in-memory template snapshot, or restores it from the MMKV cache.
class CacheSnapshotLoader(private val repo: TemplateRepository) {
    suspend operator fun invoke(): TemplateCacheSnapshot? {
        val cached = repo.templatesFlow.value
        if (cached != null) {
            // A missing timestamp becomes 0L, so the in-memory path never yields a null time.
            return TemplateCacheSnapshot(
                repo.timestampFlow.value ?: 0L,
                cached
            )
        }

        val mmkv = MMKV.mmkvWithID(TemplateRepository.CACHE_ID) ?: MMKV.defaultMMKV()
        val cacheJson = mmkv.decodeString(TemplateRepository.CACHE_KEY)
        if (!cacheJson.isNullOrBlank()) {
            // Malformed JSON becomes a null result here instead of throwing.
            val decoded = runCatching {
                repo.gson.fromJson(cacheJson, TemplateCacheSnapshot::class.java)
            }
            decoded.getOrNull()?.let { snapshot ->
                repo.templatesFlow.value = snapshot.data
                repo.timestampFlow.value = snapshot.timestamp
            }
            return decoded.getOrNull()
        }
        return null
    }
}
