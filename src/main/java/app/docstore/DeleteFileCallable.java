/*
 * Deletes one DocOpenRecord through the DAO's deletion adapter within a single transaction and
 * returns Unit.
 */
package app.docstore;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteFileCallable implements Callable<Unit> {

  public final DocRecordDao database;

  public final DocOpenRecord entity;

  public DeleteFileCallable(DocRecordDao database, DocOpenRecord entity){
    this.database = database;
    this.entity = entity;
  }

  @Override
  public Unit call()  {
    RoomDatabase _db = this.database.__db;
    _db.beginTransaction();
    try {
      this.database.__deletionAdapterOfDocOpenRecord.handle(entity);
      // Skipped when handle throws, so endTransaction in finally rolls the delete back.
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
