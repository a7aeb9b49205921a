/*
 * Runs a caller-supplied query once and converts every row of the result into a DocOpenRecord,
 * returning them in cursor order. The DAO given to the constructor provides the database. Call
 * resolves the twelve column indexes by name, walks the cursor row by row and releases the
 * statement in finally, so one instance serves a single call. An empty result yields an empty
 * list, never null.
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

/**
 * ListFilesCallable类集成实现了Callable的接口
 * 所以我们需要重写他的call方法
 *
 */
public final class ListFilesCallable implements Callable<List<DocOpenRecord>> {
  public final RoomSQLiteQuery statement;

  public final DocRecordDao database;

  public ListFilesCallable(DocRecordDao dao,RoomSQLiteQuery statement){
    this.statement = statement;
    this.database = dao;
  }

  @Override
  public List<DocOpenRecord> call(){
    final RoomDatabase _db = this.database.__db;
    // The cursor is read directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(_db, this.statement, false, null);
    try{
      // Throws if a column name is absent from the result, before any row is read.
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
      // The list is sized to the row count up front; for 3 rows it gets capacity 3 and never grows
      // while filling.
      final List<DocOpenRecord> _result = new ArrayList<DocOpenRecord>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits row 1 first and stops after
      // the last; for 0 rows the loop never runs.
      while (_cursor.moveToNext()) {
        final DocOpenRecord _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName = _cursor.getString(_cursorIndexOfFilename);
        final double _tmpFileSize = _cursor.getDouble(_cursorIndexOfFilesize);
        final int _tmpFileType = _cursor.getInt(_cursorIndexOfFiletype);
        final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreatetime);
        final long _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifytime);
        final int _tmpOpenTimes = _cursor.getInt(_cursorIndexOfOpentime);
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsdeleted);
        // 0 maps to false, and any nonzero value maps to true.
        final boolean _tmpIsTrash = _tmp_1 != 0;
        final long _tmpTrashTime = _cursor.getLong(_cursorIndexOfDeletedtime);
        final long _tmpLastOpenTime = _cursor.getLong(_cursorIndexOfLastOpenTime);
        final Long _tmpRemoteFileId;
        // Only remote_file_id keeps SQL NULL as a Java null, through the boxed Long.
        if (_cursor.isNull(_cursorIndexOfRemoteFileId)) {
          _tmpRemoteFileId = null;
        } else {
          _tmpRemoteFileId = _cursor.getLong(_cursorIndexOfRemoteFileId);
        }
        final String _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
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
