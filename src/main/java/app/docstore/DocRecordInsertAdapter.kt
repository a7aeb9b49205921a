/*
 * Inserts a DocOpenRecord into doc_open_records, binding its fields to the twelve placeholders in
 * the table's column order.
 */
package app.docstore

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DocRecordInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<DocOpenRecord>(database) {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; any
     * other id, such as 15, is inserted as given. OR ABORT makes a duplicate id or remote_file_id
     * fail the insert.
     */
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `doc_open_records` (`id`,`filename`,`filesize`,`filetype`,`createtime`,`modifytime`,`opentime`,`isdeleted`,`deletedtime`,`last_open_time`,`remote_file_id`,`download_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: DocOpenRecord) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.filename)
        statement.bindDouble(3, entity.filesize)
        statement.bindLong(4, entity.filetype.toLong())
        statement.bindLong(5, entity.createTime)
        statement.bindLong(6, entity.modifyTime)
        statement.bindLong(7, entity.openTime)
        // isDeleted is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.deletedTime)
        statement.bindLong(10, entity.lastOpenTime)
        val remoteFileId = entity.remoteFileId
        // A null remoteFileId becomes SQL NULL; the unique index on that column allows many NULL
        // rows.
        if (remoteFileId == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, remoteFileId)
        }
        statement.bindString(12, entity.downloadUrl)
    }
}
