/*
 * Asks the api to open a remote file for a user. Only on success does it stamp the record's open
 * time and return the editor URL.
 */
package com.zentania.app.module.doc

import app.docstore.DocOpenRecord

internal class EditorUrlFetcher(
    private val viewModel: DocViewModel,
    private val remoteFileId: Long,
    private val userId: String,
    private val targetRecord: DocOpenRecord,
) {

    suspend fun fetch(): String {
        val bean = viewModel.api.openDoc(remoteFileId, userId)
        if (!bean.isSuccess) {
            // Failure throws with the server message, and the open time is left unchanged.
            throw IllegalStateException(bean.message)
        }
        viewModel.repository.recordOpen(targetRecord, System.currentTimeMillis())
        return bean.data!!.editorUrl
    }
}
