/*
 * Keeps the local table of opened documents: opening, renaming, soft deletion, purging and merging
 * cloud metadata all read a row, copy it with changed fields and write it back. Soft deletion sets
 * the deleted flag and a time, opening or syncing clears both, and purges remove rows for good.
 * Some reads run raw Room queries through the concrete DAO, so docOpenRecordDao must be that class
 * or the casts throw.
 */
package com.zentania.app.module.doc

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.google.android.gms.internal.mlkit_vision_common.DocTypes
import com.zentania.wbgsjwd.data.bean.DocDetail
import com.zentania.wbgsjwd.data.bean.UserDoc
import app.docstore.DeleteDocRecordsCallable
import app.docstore.DocOpenRecord
import app.docstore.FileDao
import app.docstore.DocRecordDao as FileDaoImpl
import app.docstore.FindFirstFileCallable
import app.docstore.ListFilesCallable as ListDeletedRecordsCallable
import app.docstore.ListFilesCopyCallable as ListRemoteRecordsCallable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 文档记录仓库，只管元数据。
 */
class DocOpenRecordRepository(private val docOpenRecordDao: FileDao) {
    val dao get() = docOpenRecordDao

    /**
     * Returns how many rows the read matched; the delete runs as a separate write. With the
     * cleanup worker's cutoff of now minus 2,592,000,000 ms, a row deleted 31 days ago matches and
     * one deleted 29 days ago does not.
     */
    suspend fun purgeDeletedBefore(cutoffTime: Long): Int {
        val recordDao = docOpenRecordDao as FileDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * FROM doc_open_records\n        WHERE isdeleted = 1 AND deletedtime > 0 AND deletedtime <= ?\n        ORDER BY deletedtime ASC\n        ",
            1,
        )
        // The cutoff is inclusive. deletedtime > 0 skips deleted rows that have no deletion time.
        query.bindLong(1, cutoffTime)
        val signal = createCancellationSignal()
        val recycled = CoroutinesRoom.execute(recordDao.db, false, signal, ListDeletedRecordsCallable(recordDao, query))
        // Nothing matched, so the write transaction is skipped.
        if (recycled.isEmpty()) {
            return 0
        }
        val ids = recycled.map { it.id }
        CoroutinesRoom.execute(recordDao.db, true, DeleteDocRecordsCallable(ids, recordDao))
        return recycled.size
    }

    /**
     * Existence is the only check, so rows are removed whether or not they are marked deleted; for
     * ids [5, 5, 9] with 9 absent, one lookup runs per distinct id and the result is 1.
     */
    suspend fun purgeDeletedByIds(ids: List<Long>): Int {
        var removed = 0
        val actualIds = ArrayList<Long>()
        // Duplicate ids are checked once, and only ids that exist are counted and deleted.
        ids.distinct().forEach { id ->
            if (docOpenRecordDao.findById(id) != null) {
                actualIds.add(id)
                removed += 1
            }
        }
        // An empty list skips the write transaction.
        if (actualIds.isNotEmpty()) {
            val recordDao = docOpenRecordDao as FileDaoImpl
            CoroutinesRoom.execute(recordDao.db, true, DeleteDocRecordsCallable(actualIds, recordDao))
        }
        return removed
    }

    /**
     * Adds one to the open count, for example 3 to 4, and stamps openTime; updateTime and the
     * other fields stay as given.
     */
    suspend fun recordOpen(record: DocOpenRecord, openTime: Long): DocOpenRecord {
        // Opening a record also restores it from the deleted state.
        val updated = record.copy(
            openCount = record.openCount + 1,
            deleted = false,
            deletedTime = 0L,
            lastOpenTime = openTime,
        )
        docOpenRecordDao.update(updated)
        return updated
    }

    /**
     * Finds the record for a detail's numeric fileId or creates one, then stores it through
     * saveRecord.
     */
    suspend fun upsertFromDetail(
        detail: DocDetail,
        fileType: String? = null,
        now: Long = System.currentTimeMillis(),
    ): DocOpenRecord {
        // A non-numeric fileId gives null, so no lookup is done and a new record is always
        // created.
        val remoteId = detail.fileId.toLongOrNull()
        val existing = remoteId?.let { id ->
            val recordDao = docOpenRecordDao as FileDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM doc_open_records WHERE remote_file_id = ? LIMIT 1", 1)
            query.bindLong(1, id)
            val signal = createCancellationSignal()
            CoroutinesRoom.execute(recordDao.db, false, signal, FindFirstFileCallable(recordDao, query))
        }
        // An explicit fileType wins over the detail's officeType; the file name is also passed to
        // the type lookup.
        val resolvedType = DocTypes.recordType(fileType ?: detail.officeType, detail.fileName)
        // A new record starts with id 0 and an open count of 1, so saveRecord inserts it; an
        // existing one keeps its id and is updated.
        val merged = if (existing == null) {
            DocOpenRecord(
                id = 0L,
                fileName = detail.fileName,
                fileSize = 0.0,
                fileType = resolvedType,
                createTime = now,
                updateTime = now,
                openCount = 1,
                deleted = false,
                deletedTime = 0L,
                lastOpenTime = now,
                remoteFileId = remoteId,
                previewUrl = "",
            )
        } else {
            // A stored name wins unless it is blank; the type is always recomputed, and the record
            // is restored from deletion.
            existing.copy(
                fileName = existing.fileName.ifBlank { detail.fileName },
                fileType = resolvedType,
                openCount = existing.openCount + 1,
                deleted = false,
                deletedTime = 0L,
                lastOpenTime = now,
            )
        }
        return saveRecord(merged)
    }

    suspend fun renameRecord(id: Long, name: String): Boolean {
        // An unknown id returns false before the name is checked.
        val record = docOpenRecordDao.findById(id) ?: return false
        // A name that is blank after trimming is rejected and the record is left unchanged.
        val safeName = name.trim()
        if (safeName.isBlank()) {
            return false
        }
        // Only the name and updateTime change; " Notes " is stored as "Notes".
        docOpenRecordDao.update(record.copy(fileName = safeName, updateTime = System.currentTimeMillis()))
        return true
    }

    suspend fun setSyncTime(id: Long, syncTime: Long): Boolean {
        // An unknown id returns false without any write.
        val record = docOpenRecordDao.findById(id) ?: return false
        // This also clears the deleted state, but leaves updateTime unchanged.
        docOpenRecordDao.update(record.copy(deleted = false, deletedTime = 0L, lastOpenTime = syncTime))
        return true
    }

    suspend fun saveRecord(record: DocOpenRecord): DocOpenRecord {
        // An id of 0 marks an unsaved record; any other id is updated in place.
        if (record.id != 0L) {
            docOpenRecordDao.update(record)
            return record
        }
        // insert returns the new row id, which the read-back below uses.
        val id = docOpenRecordDao.insert(record)
        // The record is read back after insert to return the stored row; if that read fails, the
        // input is returned with the new id.
        return docOpenRecordDao.findById(id) ?: record.copy(id = id)
    }

    /**
     * Returns how many records this call newly marked; for ids [1, 1, 2] with 2 already deleted,
     * the result is 1 and record 2 keeps its old time.
     */
    suspend fun markRecordsDeleted(ids: List<Long>, deletedTime: Long): Int {
        var count = 0
        ids.distinct().forEach { id ->
            val record = docOpenRecordDao.findById(id)
            // Already-deleted records keep their first deletedTime and are not counted.
            if (record != null && !record.deleted) {
                docOpenRecordDao.update(record.copy(deleted = true, deletedTime = deletedTime))
                count += 1
            }
        }
        return count
    }

    suspend fun syncWithCloudDocs(userDocs: List<UserDoc>) {
        // If two cloud docs share an id, associateBy keeps the last one.
        val userDocMap = userDocs.associateBy { it.id }
        val recordDao = docOpenRecordDao as FileDaoImpl
        // Only records linked to a remote file are read; each match is written with its own
        // update, not in one transaction.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM doc_open_records WHERE remote_file_id IS NOT NULL", 0)
        val signal = createCancellationSignal()
        val records = CoroutinesRoom.execute(recordDao.db, false, signal, ListRemoteRecordsCallable(recordDao, query))
        // The name is not taken from the cloud doc, while size, type, times and preview URL are;
        // cloud times that cannot be read keep the record's own values.
        records.forEach { record ->
            val remoteId = record.remoteFileId ?: return@forEach
            // Records with no matching cloud doc are left unchanged.
            val userDoc = userDocMap[remoteId] ?: return@forEach
            // Divides by 1000, not 1024, so 2,500,000 bytes becomes 2.5.
            docOpenRecordDao.update(
                record.copy(
                    // 字节换算为 MB
                    fileSize = userDoc.size.toDouble() / 1000.0 / 1000.0,
                    fileType = DocTypes.recordType(userDoc.fileType, userDoc.name),
                    createTime = parseTimeMillis(userDoc.createTime, record.createTime),
                    updateTime = parseTimeMillis(userDoc.modifyTime, record.updateTime),
                    previewUrl = userDoc.downloadUrl,
                ),
            )
        }
    }

    /**
     * Null, blank or unreadable text all give fallback, so a bad cloud time never replaces a
     * stored one.
     */
    private fun parseTimeMillis(value: String?, fallback: Long): Long {
        val text = value?.trim().orEmpty()
        if (text.isBlank()) return fallback
        return try {
            when {
                // All-digit text is taken as epoch milliseconds as-is, so "1700000000000" stays
                // that number. Signs, spaces or other characters go to the date pattern instead.
                // An overflowing digit string throws and falls to the catch.
                text.all { it.isDigit() } -> text.toLong()
                else -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(text)?.time ?: fallback
            }
        } catch (e: Throwable) {
            fallback
        }
    }
}
