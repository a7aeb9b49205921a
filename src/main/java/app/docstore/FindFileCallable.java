/*
 * Runs a prepared single-record query and maps at most its first row into a DocOpenRecord, or
 * returns null when the query yields nothing. The caller builds the RoomSQLiteQuery and passes it
 * in with the DAO, whose database handle does the reading. Call looks up all twelve column indexes
 * by name, reads the first row column by column and hands the values to the DocOpenRecord
 * constructor in order. Because the statement is released after that run, an instance supports one
 * call.
 */
package app.docstore;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FindFileCallable implements Callable<DocOpenRecord> {
  public final RoomSQLiteQuery statement;

  public final DocRecordDao database;

  public FindFileCallable(final DocRecordDao _this,final RoomSQLiteQuery statement){
    this.statement = statement;
    this.database = _this;
  }

  @Override
  public DocOpenRecord call() {
    final RoomDatabase _db = this.database.__db;
    // The false and null arguments mean the cursor is read directly rather than copied into
    // memory, and no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(_db, this.statement, false, null);
    try{
      // Each lookup throws if the result set lacks that column name, so the query must select
      // every column the constructor needs.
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
      // Only the first row is read and any further rows are ignored; an empty result leaves the
      // result null.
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
        // Any nonzero stored value, such as 1 or 2, maps to true; only 0 maps to false.
        _tmpIsTrash = _tmp != 0;
        final long _tmpTrashTime;
        _tmpTrashTime = _cursor.getLong(_cursorIndexOfDeletedtime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        final Long _tmpRemoteFileId;
        // remote_file_id is the only column whose SQL NULL becomes a Java null; the other numeric
        // columns go into primitives.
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
