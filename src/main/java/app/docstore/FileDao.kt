/*
 * Room DAO contract for doc_open_records; findById yields null when no row has that id.
 */
package app.docstore

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Each method is a suspend call.
 */
interface FileDao {

    /**
     * Returns the new row id; a duplicate remote_file_id aborts with a constraint error under
     * Room's default strategy.
     */
    @Insert
    suspend fun insert(rec: DocOpenRecord): Long

    @Update
    suspend fun update(rec: DocOpenRecord)

    @Delete
    suspend fun delete(rec: DocOpenRecord)

    @Query("SELECT * FROM doc_open_records WHERE id = :id LIMIT 1")
    suspend fun findById(id: Long): DocOpenRecord?
}
