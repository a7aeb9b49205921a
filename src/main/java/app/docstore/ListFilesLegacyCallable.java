/*
 * Reads all rows of a prepared query into a list of DocOpenRecord and can be called many times on
 * the same statement. The DAO's database runs the query. Each call resolves the twelve column
 * indexes by name, builds one record per row in cursor order and closes only its cursor. Releasing
 * the statement is left to finalize, which runs once the garbage collector finds the instance
 * unreachable, so the statement outlives every call made on it.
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

public final class ListFilesLegacyCallable implements Callable<List<DocOpenRecord>> {
  public final RoomSQLiteQuery statement;

  public final DocRecordDao database;

  public ListFilesLegacyCallable(final DocRecordDao _this,final RoomSQLiteQuery statement){
    this.statement = statement;
    this.database = _this;
  }

  @Override
  public List<DocOpenRecord> call() {
    final RoomDatabase _db = this.database.__db;
    // The live cursor is read without being copied, and there is no way to cancel the query.
    final Cursor _cursor = DBUtil.query(_db, this.statement, false, null);
    try{
      // Throws when a name is missing from the result columns; the cursor is still closed by
      // finally.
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
      // Preallocated to the exact row count, so 2 rows give capacity 2; an empty result returns an
      // empty list.
      final List<DocOpenRecord> _result = new ArrayList<DocOpenRecord>(_cursor.getCount());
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
        // 0 is false, and any other stored value, such as 1, is true.
        _tmpIsTrash = _tmp != 0;
        final long _tmpTrashTime;
        _tmpTrashTime = _cursor.getLong(_cursorIndexOfDeletedtime);
        final long _tmpLastOpenTime;
        _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        final Long _tmpRemoteFileId;
        // Only this column preserves SQL NULL, as a null Long; the primitive fields cannot hold
        // null.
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
      // The statement is not released here, so a later call can execute it again.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // The JVM finalizes an instance at most once, so the statement is released a single time,
    // after no caller can reach this object.
    statement.release();
  }
}
