/*
 * Downloads a URL with a GET request into a file with a unique name and returns that file, or null
 * on any failure. The file goes either in a share folder in the cache or in a folder named after
 * the app under the public Documents directory.
 */
package com.zentania.wbgsjwd.utils

import android.os.Environment
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

object FileDownloader {

    suspend fun download(
        useShareCache: Boolean,
        fileName: String,
        urlStr: String
    ): File? {
        return try {
            val context = AppInstance.get()

            // 确定输出目录
            val targetDir = if (useShareCache) {
                // Falls back to the internal cacheDir when externalCacheDir is null.
                File(context.externalCacheDir ?: context.cacheDir, "doc_share")
            } else {
                @Suppress("DEPRECATION")
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), StorageUtil.appName)
            }

            if (!targetDir.exists()) targetDir.mkdirs()
            // An existing name gets a numbered suffix; for example, report.pdf becomes
            // report(1).pdf.
            val targetFile = StorageUtil.uniqueFile(targetDir, fileName)

            // 发起请求
            val request = Request.Builder().url(urlStr).method("GET", null).build()
            val client = StorageUtil.okHttpClient as OkHttpClient
            val response = client.newCall(request).execute()

            // A response with a status outside 2xx yields null, and the response is closed here
            // because its body is never read.
            if (!response.isSuccessful) { response.close(); return null }

            val body = response.body ?: return null
            // A copy that fails partway removes the partial file before the error is handled.
            runCatching {
                body.byteStream().use { input ->
                    FileOutputStream(targetFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }.onFailure { targetFile.delete() }.getOrThrow()

            targetFile
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            null
        }
    }
}
