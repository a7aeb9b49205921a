/*
 * Holds the lazily created HTTP client and the app name used for download folders, and picks a
 * free file name in a directory.
 */
package com.zentania.wbgsjwd.utils

import app.resources.StringResources
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.valvovik.base.util.DeferredProvider
import java.io.File

object StorageUtil {
    val okHttpClient by lazy(DeferredProvider(12))
    val appName: String = AppInstance.get().getString(StringResources.app_name)

    /**
     * 生成唯一文件名
     */
    fun uniqueFile(dir: File, name: String): File {
        var file = File(dir, name)
        if (!file.exists()) return file
        val base = file.nameWithoutExtension
        val ext = file.extension
        val dotExt = if (ext.isNotEmpty()) ".$ext" else ""
        var i = 1
        // Tries name(1), name(2) and so on until a name is free; for a.tar.gz the suffix goes
        // before the last extension, giving a.tar(1).gz.
        while (file.exists()) {
            file = File(dir, "$base($i)$dotExt")
            i++
        }
        return file
    }
}
