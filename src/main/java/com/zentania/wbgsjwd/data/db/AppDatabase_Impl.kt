/*
 * Supplies the concrete AppDatabase. It builds the SQLite open helper around
 * DocOpenHelperDelegate, tracks changes to doc_open_records and hands out one lazily built
 * DocRecordDao. The callbacks and database accessors expose Room's protected state to that
 * delegate. No type converters, auto-migrations or view tables are registered.
 */
package com.zentania.wbgsjwd.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.docstore.DocOpenHelperDelegate
import app.docstore.FileDao
import app.docstore.DocRecordDao

class AppDatabase_Impl : AppDatabase() {
  /**
   * One DocRecordDao per database instance, built on the first dao() call.
   */
  private val dao: Lazy<FileDao> = lazy {
    DocRecordDao(this)
  }

  // Room's protected members, for DocOpenHelperDelegate in app.docstore.
  @Suppress("DEPRECATION_ERROR")
  val callbacks get() = mCallbacks
  /**
   * Lets code outside this class read and replace Room's mDatabase field.
   */
  @Suppress("DEPRECATION_ERROR")
  var database: SupportSQLiteDatabase? get() = mDatabase
    set(value) { mDatabase = value }
  /**
   * Widened to public so code in app.docstore can call it.
   */
  public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) = super.internalInitInvalidationTracker(db)

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper checks the stored identity hash against these strings on open, so they must
    // change whenever the schema does.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, DocOpenHelperDelegate(this), "0f681a4bcc12ada17d2aaa322ea60650", "e3b67f421be63c2a4e07bd3e35fa5f08")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The double-bang throws if the configuration carries no helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only doc_open_records is observed; the empty maps mean no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "doc_open_records")
  }

  override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `doc_open_records`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint flushes the deletion. VACUUM then
      // shrinks the file, but only when no enclosing transaction is still open, since VACUUM
      // cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // FileDao is registered with an empty converter list.
    _typeConvertersMap.put(FileDao::class.java, emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(
      autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Every call returns the same DAO instance.
   */
  override fun dao(): FileDao = dao.value
}
