/*
 * Downloads a record's shared file by looking up the record by id, loading its details through the
 * view model, then fetching its download URL; every failure throws IllegalStateException.
 */
package com.zentania.app.module.doc

import com.zentania.wbgsjwd.utils.FileDownloader
import java.io.File

class DownloadRecordFileLambda(private val viewModel: DocViewModel, private val recordId: Long) : suspend () -> File {
    override suspend fun invoke(): File {
        val record = viewModel.repository.dao.findById(recordId) ?: throw IllegalStateException("文档记录不存在")
        val shared = viewModel.ensureDetailLoaded(record)
        val url = shared.downloadUrl
        // A blank URL means no share link yet, so this stops before any download.
        if (url.isBlank()) throw IllegalStateException("暂未获取到分享链接")
        // Downloads the shared file on the IO dispatcher
        return FileDownloader.download(true, shared.name, url) ?: throw IllegalStateException("文件下载失败")
    }
}
