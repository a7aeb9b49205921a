/*
 * Executes a prepared query a single time and builds a list with one DocOpenRecord per result row,
 * in the order the cursor returns them. The constructor stores the statement and the DAO, whose
 * database runs the query. Call maps column names to indexes once, then for each row reads twelve
 * values and passes them in order to the DocOpenRecord constructor. Closing the cursor and
 * releasing the statement in finally ties the instance to one call, and an empty result returns an
 * empty list.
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

public final class ListFilesCopyCallable implements Callable<List<DocOpenRecord>> {
  public final RoomSQLiteQuery statement;

  public final DocRecordDao database;

  public ListFilesCopyCallable(final DocRecordDao _this,final RoomSQLiteQuery statement){
    this.statement = statement;
    this.database = _this;
  }

  @Override
  public List<DocOpenRecord> call() {
    final RoomDatabase _db = this.database.__db;
    // With maybeCopy set to false the live cursor is used instead of an in-memory copy, and the
    // null signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(_db, this.statement, false, null);
    try{
      // Index lookups happen once per call, not per row; a missing column name throws, and the
      // finally block still runs.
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
      // getCount gives the exact size, so 5 rows yield capacity 5 and adding never reallocates.
      final List<DocOpenRecord> _result = new ArrayList<DocOpenRecord>(_cursor.getCount());
      // Starting before the first row, moveToNext returns false after the last row, or at once for
      // an empty result.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsdeleted);
        // A stored 0 yields false, and anything else, such as 1, yields true.
        _tmpIsTrash = _tmp_1 != 0;
        final long _tmpTrashTime;
        _tmpTrashTime = _cursor.getLong(_cursorIndexOfDeletedtime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        final Long _tmpRemoteFileId;
        // getLong returns a primitive, so only this check lets a NULL remote_file_id reach the
        // record as null.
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
      _cursor.close();
      statement.release();
    }
  }
}
