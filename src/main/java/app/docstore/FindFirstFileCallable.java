/*
 * Executes a caller-supplied query once and turns the first row of its result, if any, into a
 * DocOpenRecord, returning null for an empty result. The DAO passed in supplies the database the
 * query runs on. Call resolves twelve column positions by name, reads each value from the first
 * row and passes them positionally to the DocOpenRecord constructor. The finally block closes the
 * cursor and releases the statement, so the statement cannot serve a second call.
 */
package app.docstore;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FindFirstFileCallable implements Callable<DocOpenRecord> {
  public final RoomSQLiteQuery statement;

  public final DocRecordDao database;

  public FindFirstFileCallable(final DocRecordDao _this,final RoomSQLiteQuery statement){
    this.statement = statement;
    this.database = _this;

  }

  @Override
  public DocOpenRecord call() {
    final RoomDatabase _db = this.database.__db;
    // The cursor is read in place rather than copied, and with a null signal the query cannot be
    // cancelled midway.
    final Cursor _cursor = DBUtil.query(_db, this.statement, false, null);
    try{
      // These positions are resolved before the row is checked, so a missing column throws even
      // when the result is empty; the finally block still closes the cursor and releases the
      // statement.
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
      final DocOpenRecord _result;
      // moveToFirst is false for an empty result, which gives null; when there are several rows,
      // only the first becomes the record.
      if (_cursor.moveToFirst()) {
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
        // A stored flag of 0 gives false; 1, or any other nonzero value such as -1, gives true.
        _tmpIsTrash = _tmp != 0;
        final long _tmpTrashTime;
        _tmpTrashTime = _cursor.getLong(_cursorIndexOfDeletedtime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        final Long _tmpRemoteFileId;
        // This is checked before reading because a primitive getLong has no null form; a NULL
        // remote_file_id stays null in the boxed Long.
        if (_cursor.isNull(_cursorIndexOfRemoteFileId)) {
          _tmpRemoteFileId = null;
        } else {
          _tmpRemoteFileId = _cursor.getLong(_cursorIndexOfRemoteFileId);
        }
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result = new DocOpenRecord(_tmpId, _tmpFileName, _tmpFileSize, _tmpFileType, _tmpCreateTime,
            _tmpModifiedTime, _tmpOpenTimes, _tmpIsTrash, _tmpTrashTime, _tmpLastOpenTime,
            _tmpRemoteFileId, _tmpDownloadUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
