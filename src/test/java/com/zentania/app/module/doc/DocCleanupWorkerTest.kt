package com.zentania.app.module.doc

import android.content.Context
import android.content.ContextWrapper
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.docstore.DocOpenRecord
import app.docstore.DocRecordDao
import app.docstore.ListFilesFinalizeCallable
import com.zentania.wbgsjwd.data.db.AppDatabase
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocCleanupWorkerTest {
    @Test
    fun deletedRecordsGoAfterThirtyDays() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "doc_record.db").build()
        val repository = DocOpenRecordRepository(db.dao())
        val now = System.currentTimeMillis()
        val ids = listOf("old", "new", "open").map {
            repository.saveRecord(DocOpenRecord(0, "$it.docx", 1.5, 0, now, now, 1, false, 0, now, null, "")).id
        }
        repository.markRecordsDeleted(listOf(ids[0]), now - TimeUnit.DAYS.toMillis(31))
        repository.markRecordsDeleted(listOf(ids[1]), now - TimeUnit.DAYS.toMillis(1))
        // The queries of OpenRecordsLoader and DeletedRecordsLoader, through the app's flow callable.
        val dao = repository.dao as DocRecordDao
        suspend fun names(where: String) = CoroutinesRoom.createFlow(dao.db, false, arrayOf("doc_open_records"),
            ListFilesFinalizeCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM doc_open_records WHERE $where", 0)))
            .first().map { it.name }
        val active = "isdeleted = 0 ORDER BY last_open_time DESC, modifytime DESC, id DESC"
        val deleted = "isdeleted = 1 ORDER BY deletedtime DESC, id DESC"
        assertEquals(listOf("open.docx"), names(active))
        assertEquals(listOf("new.docx", "old.docx"), names(deleted))

        // The worker reaches the repository through the DocMarker entry point of the application.
        val component = object : DocMarker, GeneratedComponent {
            override fun docRepository() = repository
        }
        val app = object : ContextWrapper(context), GeneratedComponentManager<Any> {
            override fun getApplicationContext(): Context = this
            override fun generatedComponent(): Any = component
        }
        val worker = TestListenableWorkerBuilder.from(app, DocCleanupWorker::class.java).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(listOf("new.docx"), names(deleted))
        assertEquals(listOf("open.docx"), names(active))
        db.close()
    }
}
