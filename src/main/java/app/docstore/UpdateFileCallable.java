package app.docstore;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateFileCallable implements Callable<Unit> {
  public final DocOpenRecord entity;

  public final DocRecordDao database;

  public UpdateFileCallable(final DocRecordDao _this,final DocOpenRecord entity){
    this.entity = entity;
    this.database = _this;
  }

  @Override
  public Unit call() {
    final RoomDatabase _db = this.database.__db;
    // handle updates the row that matches the entity's primary key. If it throws, success is never
    // marked and endTransaction rolls the update back.
    _db.beginTransaction();
    try {
      this.database.__updateAdapterOfDocOpenRecord.handle(entity);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
