/*
 * Keeps an index of downloaded template preview images keyed by oss key, and maps each template to
 * a local file or its remote URL. The index is read from MMKV once into previewRecords and reused
 * afterwards. CacheRefreshCoroutine fills and saves it, and clearPreviewCache empties both the
 * index and the files. Files live under filesDir/template_preview_cache with names from
 * buildCacheFileName.
 */
package com.zentania.app.module.template

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import java.io.File
import java.security.MessageDigest

class TemplatePreviewCache(
    val context: Context,
    val gson: Gson,
    val httpClient: OkHttpClient,
) {

    /**
     * Null until first loaded; after that, this map is used in place of what MMKV holds.
     */
    var previewRecords: MutableMap<String, TemplatePreviewCacheRecord>? = null


    fun loadPreviewRecords(): MutableMap<String, TemplatePreviewCacheRecord> {
        previewRecords?.let { return it }
        val kv = MMKV.mmkvWithID("template_preview_cache_store") ?: MMKV.defaultMMKV()
        val json = kv.decodeString("template_preview_records")
        // Missing, blank, null-parsing or malformed JSON all give an empty map, which is then kept
        // in memory.
        val parsed = runCatching<MutableMap<String, TemplatePreviewCacheRecord>> {
            val hasJson = !json.isNullOrBlank()
            if (!hasJson) LinkedHashMap() else {
                val type = object : TypeToken<MutableMap<String, TemplatePreviewCacheRecord>>() {}.type
                gson.fromJson<MutableMap<String, TemplatePreviewCacheRecord>>(json, type)
                    ?: LinkedHashMap()
            }
        }.getOrElse { LinkedHashMap() }
        previewRecords = parsed
        return parsed
    }


    fun resolvePreviewPath(template: TemplateDoc): String? {
        val record = loadPreviewRecords()[template.ossKey] ?: return template.previewUrl
        val cachedFile = File(record.localPath?.takeIf(String::isNotBlank) ?: return template.previewUrl)
        // A record for x.png with a template now at y.png falls back to the remote y.png; a
        // template with no URL uses any existing file.
        return if (cachedFile.exists() && (template.previewUrl.isNullOrBlank() || record.previewUrl == template.previewUrl)) {
            cachedFile.absolutePath
        } else {
            template.previewUrl
        }
    }

    // Empties the preview index and its downloaded files.
    fun clearPreviewCache() {
        File(context.filesDir, "template_preview_cache").listFiles()?.forEach { deleteFile(it.absolutePath) }
        previewRecords = LinkedHashMap()
        (MMKV.mmkvWithID("template_preview_cache_store") ?: MMKV.defaultMMKV()).encode("template_preview_records", null)
    }

    companion object {

        // Hex SHA-256 of the oss key plus the extension taken from the URL
        fun buildCacheFileName(ossKey: String, url: String): String {
            val extension = Uri.parse(url).lastPathSegment
                ?.substringAfterLast('.', "")
                ?.substringBefore('?')
                ?.takeIf(String::isNotBlank)
                ?: "webp"
            val digest = MessageDigest.getInstance("SHA-256").digest(ossKey.toByteArray())
            return digest.joinToString(separator = "") { byte -> "%02x".format(byte) } + ".$extension"
        }

        /**
         * A missing file or any failure while deleting is ignored.
         */
        fun deleteFile(filePath: String) {
            runCatching {
                File(filePath).takeIf(File::exists)?.delete()
            }
        }

    }

}
