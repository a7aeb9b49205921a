/*
 * Each FileDao method wraps a callable in CoroutinesRoom.execute. The three write calls pass true
 * so their callable runs inside a transaction, and the adapters built once here do the row work.
 */
package app.docstore

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

/**
 * The FileDao of AppDatabase: the callables and adapters beside it run the SQL on __db.
 */
class DocRecordDao(@JvmField val __db: RoomDatabase) : FileDao {
    val db get() = __db

    @JvmField internal val __insertionAdapterOfDocOpenRecord = DocRecordInsertAdapter(__db)

    /**
     * The same adapter class serves delete with 0 and update with 1.
     */
    @JvmField internal val __deletionAdapterOfDocOpenRecord = DocRecordDeleteUpdateAdapter(__db, 0)

    @JvmField internal val __updateAdapterOfDocOpenRecord = DocRecordDeleteUpdateAdapter(__db, 1)

    override suspend fun insert(rec: DocOpenRecord): Long = CoroutinesRoom.execute(__db, true, InsertFileCallable(this, rec))

    override suspend fun update(rec: DocOpenRecord) = CoroutinesRoom.execute(__db, true, UpdateFileCallable(this, rec))

    override suspend fun delete(rec: DocOpenRecord) = CoroutinesRoom.execute(__db, true, DeleteFileCallable(this, rec))

    override suspend fun findById(id: Long): DocOpenRecord? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM doc_open_records WHERE id = ? LIMIT 1", 1)
        query.bindLong(1, id)
        // false runs the read outside a transaction, and the cancellation signal lets a cancelled
        // coroutine cancel the query; bind indexes count from 1.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), FindFileCallable(this, query))
    }
}
