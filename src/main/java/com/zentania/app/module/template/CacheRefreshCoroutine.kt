/*
 * Brings the on-disk template preview cache in line with the templates in a TemplateWrap, and
 * returns whether anything changed. invoke gathers the word templates, every excel category's
 * files and the ppt templates. It can wipe the cache, then drops entries whose oss key is gone and
 * downloads previews that are missing or whose URL changed. Work happens on a copy of the shared
 * index, which replaces cache.previewRecords and is saved to MMKV only when something changed.
 */
package com.zentania.app.module.template

import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.data.bean.TemplateWrap
import com.tencent.mmkv.MMKV
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

class CacheRefreshCoroutine(
    private val cache: TemplatePreviewCache,
    private val templateWrap: TemplateWrap,
    private val forceRefresh: Boolean,
) {

    fun invoke(): Boolean {
        val templates = mutableListOf<TemplateDoc>().apply {
            addAll(templateWrap.word)
            templateWrap.excel.forEach { category -> addAll(category.files) }
            addAll(templateWrap.ppt)
        }
        // An empty list returns false before any cleanup, even with forceRefresh.
        if (templates.isEmpty()) return false

        var changed = false
        val records = cache.loadPreviewRecords().toMutableMap()
        if (forceRefresh) {
            val cacheDir = File(cache.context.filesDir, "template_preview_cache")
            if (!cacheDir.exists()) cacheDir.mkdirs()
            cacheDir.listFiles()?.forEach { file ->
                TemplatePreviewCache.deleteFile(file.absolutePath)
            }
            records.clear()
            changed = true
        }
        val validKeys = templates.map { it.ossKey }.toSet()

        // A record survives only if some template still has its oss key; its local file is deleted
        // with it.
        val staleKeys = records.keys - validKeys
        staleKeys.toList().forEach { key ->
            records.remove(key)?.localPath?.let(TemplatePreviewCache.Companion::deleteFile)
            changed = true
        }

        templates.forEach { template ->
            val previewUrl = template.previewUrl?.trim().orEmpty()
            if (previewUrl.isEmpty()) return@forEach

            val cachedRecord = records[template.ossKey]
            val cachedFile = cachedRecord?.localPath?.let(::File)
            // A record with the same trimmed URL and an existing file is reused. A template whose
            // URL moved from a.webp to b.webp is downloaded again.
            val needDownload = forceRefresh ||
                cachedRecord?.previewUrl != previewUrl ||
                cachedFile == null ||
                !cachedFile.exists()
            if (!needDownload) return@forEach

            // A failed download skips the template and keeps any old record and file.
            val downloaded = downloadPreview(template.ossKey, previewUrl) ?: return@forEach
            // File names depend on the oss key and URL extension, so the old file is deleted only
            // when the path differs, e.g. png became webp.
            cachedRecord?.localPath?.takeIf { it != downloaded.absolutePath }
                ?.let(TemplatePreviewCache.Companion::deleteFile)
            records[template.ossKey] = TemplatePreviewCacheRecord(previewUrl, downloaded.absolutePath)
            changed = true
        }

        if (changed) {
            cache.previewRecords = records
            // A failure to save is ignored, and true is still returned.
            runCatching {
                val kv = MMKV.mmkvWithID("template_preview_cache_store") ?: MMKV.defaultMMKV()
                kv.encode("template_preview_records", cache.gson.toJson(records))
            }
        }
        return changed
    }


    /**
     * Returns null on a non-2xx status, a missing body or any exception while fetching or writing.
     */
    private fun downloadPreview(ossKey: String, url: String): File? {
        return runCatching {
            val request = Request.Builder().url(url).method("GET", null).build()
            cache.httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                val body = response.body ?: return null
                val cacheDir = File(cache.context.filesDir, "template_preview_cache")
                if (!cacheDir.exists()) cacheDir.mkdirs()
                val outputFile = File(cacheDir, TemplatePreviewCache.buildCacheFileName(ossKey, url))
                body.byteStream().use { input ->
                    FileOutputStream(outputFile).use { output ->
                        input.copyTo(output)
                    }
                }
                outputFile
            }
        }.getOrNull()
    }

}
