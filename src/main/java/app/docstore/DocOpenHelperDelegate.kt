/*
 * Gives Room's open helper the version 1 schema of doc_open_records: how to create the table and
 * its five indices, how to drop it, and what the live table must look like to pass validation.
 * Create, open and destructive-migration events are passed on to the callbacks registered on the
 * database object, skipping them when that list is null. onOpen first stores the connection on the
 * database object and starts its invalidation tracker, and only then runs the callbacks.
 * onValidateSchema rebuilds the expected layout by hand, so any column or index change must be
 * made the same way in createAllTables and there.
 */
package app.docstore

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zentania.wbgsjwd.data.db.AppDatabase_Impl

internal class DocOpenHelperDelegate(
    private val database: AppDatabase_Impl,
) : RoomOpenHelper.Delegate(1) {
    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has the table
     * or an index does not fail. The unique index on remote_file_id rejects two rows with the same
     * non-null value but lets any number of rows hold NULL.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `doc_open_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filename` TEXT NOT NULL, `filesize` REAL NOT NULL, `filetype` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `modifytime` INTEGER NOT NULL, `opentime` INTEGER NOT NULL, `isdeleted` INTEGER NOT NULL, `deletedtime` INTEGER NOT NULL, `last_open_time` INTEGER NOT NULL, `remote_file_id` INTEGER, `download_url` TEXT NOT NULL)",
        )
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_doc_open_records_remote_file_id` ON `doc_open_records` (`remote_file_id`)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_doc_open_records_filetype` ON `doc_open_records` (`filetype`)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_doc_open_records_isdeleted` ON `doc_open_records` (`isdeleted`)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_doc_open_records_deletedtime` ON `doc_open_records` (`deletedtime`)",
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_doc_open_records_last_open_time` ON `doc_open_records` (`last_open_time`)",
        )
        // room_master_table keeps the schema identity hash in the fixed row with id 42; INSERT OR
        // REPLACE overwrites any earlier hash, which Room compares with the hash it expects when
        // the database is opened.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
        db.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f681a4bcc12ada17d2aaa322ea60650')",
        )
    }

    /**
     * Only doc_open_records is dropped here; the callbacks learn of the destructive migration only
     * after the drop has run.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `doc_open_records`")
        val _callbacks = database.callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onDestructiveMigration(db)
            }
        }
    }

    public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = database.callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onCreate(db)
            }
        }
    }

    /**
     * The connection and invalidation tracker are set up before any callback's onOpen runs, so
     * callbacks already work with a ready database object.
     */
    public override fun onOpen(db: SupportSQLiteDatabase) {
        database.database = db
        database.internalInitInvalidationTracker(db)
        val _callbacks = database.callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                _callback.onOpen(db)
            }
        }
    }

    /**
     * Drops Room's FTS sync triggers before any migration step runs.
     */
    public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    public override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Builds the expected TableInfo and compares it with TableInfo.read of the live table; a
     * mismatch returns false with a message showing both layouts, otherwise true with no message.
     */
    public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDocOpenRecords: MutableMap<String, TableInfo.Column> = HashMap(12)
        // Column arguments are name, declared type, not-null flag, primary-key position (1 for id,
        // 0 for every other column), default value and origin.
        _columnsDocOpenRecords.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("filename", TableInfo.Column("filename", "TEXT", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("filesize", TableInfo.Column("filesize", "REAL", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("filetype", TableInfo.Column("filetype", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("createtime", TableInfo.Column("createtime", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("modifytime", TableInfo.Column("modifytime", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("opentime", TableInfo.Column("opentime", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("isdeleted", TableInfo.Column("isdeleted", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("deletedtime", TableInfo.Column("deletedtime", "INTEGER", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("last_open_time", TableInfo.Column("last_open_time", "INTEGER",
                true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // remote_file_id is the only column with the not-null flag false, matching the only column
        // without NOT NULL in createAllTables.
        _columnsDocOpenRecords.put("remote_file_id", TableInfo.Column("remote_file_id", "INTEGER",
                false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocOpenRecords.put("download_url", TableInfo.Column("download_url", "TEXT", true, 0,
                null, TableInfo.CREATED_FROM_ENTITY))
        // The table declares no foreign keys, so the expected set stays empty and the live table
        // must have none either.
        val _foreignKeysDocOpenRecords: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        // Index names, uniqueness, columns and ASC orders must match those created in
        // createAllTables, or validation fails.
        val _indicesDocOpenRecords: MutableSet<TableInfo.Index> = HashSet(5)
        _indicesDocOpenRecords.add(TableInfo.Index("index_doc_open_records_remote_file_id", true,
                listOf("remote_file_id"), listOf("ASC")))
        _indicesDocOpenRecords.add(TableInfo.Index("index_doc_open_records_filetype", false,
                listOf("filetype"), listOf("ASC")))
        _indicesDocOpenRecords.add(TableInfo.Index("index_doc_open_records_isdeleted", false,
                listOf("isdeleted"), listOf("ASC")))
        _indicesDocOpenRecords.add(TableInfo.Index("index_doc_open_records_deletedtime", false,
                listOf("deletedtime"), listOf("ASC")))
        _indicesDocOpenRecords.add(TableInfo.Index("index_doc_open_records_last_open_time", false,
                listOf("last_open_time"), listOf("ASC")))
        val _infoDocOpenRecords: TableInfo = TableInfo("doc_open_records", _columnsDocOpenRecords,
                _foreignKeysDocOpenRecords, _indicesDocOpenRecords)
        val _existingDocOpenRecords: TableInfo = TableInfo.read(db, "doc_open_records")
        // The comparison covers columns, foreign keys and indices, so a changed type, nullability
        // or index is enough to return the failure result.
        if (!_infoDocOpenRecords.equals(_existingDocOpenRecords)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                        doc_open_records(com.zentania.wbgsjwd.data.db.DocOpenRecordEntity).
                         Expected:
                        """.trimIndent() + "\n" + _infoDocOpenRecords + "\n" + """
                         Found:
                        """.trimIndent() + "\n" + _existingDocOpenRecords)
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
