/*
 * Streams open records that are not deleted into the view model. A Room flow re-queries each time
 * doc_open_records changes and hands every result list to a DocFlowCollector tagged 0.
 */
package com.zentania.app.module.doc

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.docstore.DocRecordDao as DocOpenRecordDaoImpl
import app.docstore.ListFilesFinalizeCallable

internal class OpenRecordsLoader(
    private val viewModel: DocViewModel,
) {

    // 监听未删除的打开记录
    suspend fun load() {
        val dao = viewModel.repository.dao as DocOpenRecordDaoImpl
        // The most recently opened records come first, with ties broken by modifytime and then id.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * FROM doc_open_records\n        WHERE isdeleted = 0\n        ORDER BY last_open_time DESC, modifytime DESC, id DESC\n        ",
            0,
        )
        val flow = CoroutinesRoom.createFlow(
            dao.db,
            false,
            arrayOf("doc_open_records"),
            ListFilesFinalizeCallable(dao, query),
        )
        // collect suspends for as long as the flow is observed, so load returns only when its
        // coroutine is cancelled.
        flow.collect(DocFlowCollector(0, viewModel))
    }
}
