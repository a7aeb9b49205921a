/*
 * Inserts one DocOpenRecord through the DAO's insertion adapter within a single transaction and
 * returns the new row id.
 */
package app.docstore;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertFileCallable implements Callable<Long> {
  public final DocOpenRecord entity;

  public final DocRecordDao database;

  public InsertFileCallable(final DocRecordDao _this,final DocOpenRecord entity){
    this.entity = entity;
    this.database = _this;
  }

  @Override
  public Long call() {
    final RoomDatabase _db = this.database.__db;
    _db.beginTransaction();
    try {
      final long _result = this.database.__insertionAdapterOfDocOpenRecord.insertAndReturnId(entity);
      // Skipped when the insert throws, so endTransaction then rolls back instead of committing.
      _db.setTransactionSuccessful();
      return _result;
    } finally {
      _db.endTransaction();
    }
  }
}
