/*
 * Streams soft-deleted open records into the view model: a Room flow re-runs the query each time
 * doc_open_records changes and passes each result list to a DocFlowCollector tagged 1.
 */
package com.zentania.app.module.doc

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.docstore.DocRecordDao as DocOpenRecordDaoImpl
import app.docstore.ListFilesLegacyCallable

internal class DeletedRecordsLoader(
    private val viewModel: DocViewModel,
) {

    // 监听已删除的打开记录
    suspend fun load() {
        val dao = viewModel.repository.dao as DocOpenRecordDaoImpl
        // Newest deletion comes first, and id breaks ties; the query has no bind arguments, hence
        // the 0.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * FROM doc_open_records\n        WHERE isdeleted = 1\n        ORDER BY deletedtime DESC, id DESC\n        ",
            0,
        )
        val flow = CoroutinesRoom.createFlow(
            dao.db,
            false,
            arrayOf("doc_open_records"),
            ListFilesLegacyCallable(dao, query),
        )
        flow.collect(DocFlowCollector(1, viewModel))
    }
}
