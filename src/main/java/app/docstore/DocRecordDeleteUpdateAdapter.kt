/*
 * Serves both deletion and full update of a DocOpenRecord by id, with mode choosing the SQL and
 * the bindings: 0 deletes, any other value rewrites all twelve columns.
 */
package app.docstore

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DocRecordDeleteUpdateAdapter(
    database: RoomDatabase,
    // 0：按 id 删除；其他值：按 id 整行更新
    private val mode: Int,
) : EntityDeletionOrUpdateAdapter<DocOpenRecord>(database) {
    /**
     * createQuery and bind both branch on the same mode, because the placeholders in the chosen
     * SQL decide which indices bind must fill.
     */
    protected override fun createQuery(): String =
        when (mode) {
            0 -> "DELETE FROM `doc_open_records` WHERE `id` = ?"
            else -> "UPDATE OR ABORT `doc_open_records` SET `id` = ?,`filename` = ?,`filesize` = ?,`filetype` = ?,`createtime` = ?,`modifytime` = ?,`opentime` = ?,`isdeleted` = ?,`deletedtime` = ?,`last_open_time` = ?,`remote_file_id` = ?,`download_url` = ? WHERE `id` = ?"
        }

    protected override fun bind(statement: SupportSQLiteStatement, entity: DocOpenRecord) {
        when (mode) {
            0 -> {
                statement.bindLong(1, entity.id)
            }
            else -> {
                // Placeholders 1 to 12 set the columns in table order and 13 is the WHERE id, so a
                // record with id 7 binds 7 at both 1 and 13. UPDATE OR ABORT fails the statement
                // if the new values break a constraint such as the unique remote_file_id.
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.filename)
                statement.bindDouble(3, entity.filesize)
                statement.bindLong(4, entity.filetype.toLong())
                statement.bindLong(5, entity.createTime)
                statement.bindLong(6, entity.modifyTime)
                statement.bindLong(7, entity.openTime)
                // The boolean is stored as 1 for true and 0 for false in the INTEGER isdeleted
                // column.
                val _tmp: Int = if (entity.isDeleted) 1 else 0
                statement.bindLong(8, _tmp.toLong())
                statement.bindLong(9, entity.deletedTime)
                statement.bindLong(10, entity.lastOpenTime)
                val remoteFileId = entity.remoteFileId
                // A null remoteFileId is bound as SQL NULL, which the nullable column accepts.
                if (remoteFileId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, remoteFileId)
                }
                statement.bindString(12, entity.downloadUrl)
                statement.bindLong(13, entity.id)
            }
        }
    }
}
