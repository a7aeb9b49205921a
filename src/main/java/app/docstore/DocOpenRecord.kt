/*
 * Room maps only the constructor properties to columns; everything in the body is derived from
 * them and stored nowhere. The unique index on remote_file_id keeps two rows from sharing a remote
 * id, while SQLite still lets any number of rows leave it null.
 */
package app.docstore

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of doc_open_records: size in MB, times in epoch milliseconds, fileType 0 word, 1 ppt,
 * 2 excel, 3 pdf. The adapters and the list screens read the same fields under the other names below.
 */
@Entity(tableName = "doc_open_records", indices = [Index(value = ["remote_file_id"], unique = true), Index("filetype"), Index("isdeleted"), Index("deletedtime"), Index("last_open_time")])
data class DocOpenRecord(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "filename") val fileName: String,
    @ColumnInfo(name = "filesize") val fileSize: Double,
    @ColumnInfo(name = "filetype") val fileType: Int,
    @ColumnInfo(name = "createtime") val createTime: Long,
    @ColumnInfo(name = "modifytime") val updateTime: Long,
    @ColumnInfo(name = "opentime") val openCount: Int,
    @ColumnInfo(name = "isdeleted") val deleted: Boolean,
    @ColumnInfo(name = "deletedtime") val deletedTime: Long,
    @ColumnInfo(name = "last_open_time") val lastOpenTime: Long,
    @ColumnInfo(name = "remote_file_id") val remoteFileId: Long?,
    @ColumnInfo(name = "download_url") val previewUrl: String,
) {
    val filename get() = fileName
    val filesize get() = fileSize
    val filetype get() = fileType
    val modifyTime get() = updateTime
    /**
     * The stored Int count is widened, so a count of 3 reads as 3L.
     */
    val openTime get() = openCount.toLong()
    val isDeleted get() = deleted
    val downloadUrl get() = previewUrl
    val name get() = fileName
    val type get() = fileType
    val sizeMb get() = fileSize
    val cloudId get() = previewUrl
    val fileId get() = remoteFileId
    /**
     * These three are copied once at construction; because the source properties are vals, they
     * never drift. Being outside the constructor, they take no part in equals, hashCode or copy.
     */
    @JvmField val openedAt = lastOpenTime
    @JvmField val deletedAt = deletedTime
    @JvmField val modifiedAt = updateTime
}
