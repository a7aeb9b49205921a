/*
 * Maps every row of a prepared query to a list of DocOpenRecord and can run repeatedly on one
 * statement. The DAO's database executes the query. Call resolves the twelve column indexes,
 * builds one record per row in cursor order and closes its cursor in finally. Because call leaves
 * the statement open, repeated calls reuse the same bound query.
 */
package app.docstore;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListFilesFinalizeCallable implements Callable<List<DocOpenRecord>> {
  public final RoomSQLiteQuery statement;

  public final DocRecordDao database;

  public ListFilesFinalizeCallable(final DocRecordDao _this,final RoomSQLiteQuery statement){
    this.statement = statement;
    this.database = _this;
  }

  @Override
  public List<DocOpenRecord> call() {
    final RoomDatabase _db = this.database.__db;
    // The live cursor is used without copying, and no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(_db, this.statement, false, null);
    try{
      // A missing column name throws here; finally then closes the cursor, and the statement is
      // kept for later calls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfModifytime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifytime");
      final int _cursorIndexOfOpentime = CursorUtil.getColumnIndexOrThrow(_cursor, "opentime");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isdeleted");
      final int _cursorIndexOfDeletedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedtime");
      final int _cursorIndexOfLastOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_open_time");
      final int _cursorIndexOfRemoteFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_file_id");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      // Capacity matches the row count, so 4 rows fill a list of capacity 4 without growth; 0 rows
      // give an empty list, not null.
      final List<DocOpenRecord> _result = new ArrayList<DocOpenRecord>(_cursor.getCount());
      // Each call opens a fresh cursor positioned before the first row, so every run reads the
      // query's result from its start.
      while (_cursor.moveToNext()) {
        final DocOpenRecord _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFilename);
        final double _tmpFileSize;
        _tmpFileSize = _cursor.getDouble(_cursorIndexOfFilesize);
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFiletype);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifytime);
        final int _tmpOpenTimes;
        _tmpOpenTimes = _cursor.getInt(_cursorIndexOfOpentime);
        final boolean _tmpIsTrash;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsdeleted);
        // Zero becomes false; any nonzero value, such as 1, becomes true.
        _tmpIsTrash = _tmp != 0;
        final long _tmpTrashTime;
        _tmpTrashTime = _cursor.getLong(_cursorIndexOfDeletedtime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        final Long _tmpRemoteFileId;
        // remote_file_id alone is read as a nullable Long, so a NULL column arrives as null rather
        // than a number.
        if (_cursor.isNull(_cursorIndexOfRemoteFileId)) {
          _tmpRemoteFileId = null;
        } else {
          _tmpRemoteFileId = _cursor.getLong(_cursorIndexOfRemoteFileId);
        }
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item = new DocOpenRecord(_tmpId, _tmpFileName, _tmpFileSize, _tmpFileType, _tmpCreateTime,
            _tmpModifiedTime, _tmpOpenTimes, _tmpIsTrash, _tmpTrashTime, _tmpLastOpenTime,
            _tmpRemoteFileId, _tmpDownloadUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; releasing the statement at this point would break the next
      // call on this instance.
      _cursor.close();
    }
  }

  // The query is re-run on every change, so it is only released when this callable is collected
  @Override
  public final void finalize() {
    // The JVM runs finalize at most once per instance, so this release happens a single time,
    // after no caller can reach the object.
    statement.release();
  }
}
