/*
 * Deletes every doc_open_records row whose id is in the given list, in one transaction; call()
 * just runs executeDelete().
 */
package app.docstore

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteDocRecordsCallable(
    private val `$ids`: List<Number>,
    private val dao: DocRecordDao,
) : Callable<Unit> {
    public override fun call() {
        executeDelete()
    }
    fun executeDelete() {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM doc_open_records WHERE id IN (")
        val _inputSize: Int = `$ids`.size
        // appendPlaceholders writes _inputSize comma-separated question marks, so three ids give
        // IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = dao.__db.compileStatement(_sql)
        // SQLite parameters are numbered from 1, so the first id binds to index 1 and the last to
        // the list size.
        var _argIndex: Int = 1
        for (_item: Number in `$ids`) {
            _stmt.bindLong(_argIndex, _item.toLong())
            _argIndex++
        }
        // The statement is compiled and bound before the transaction begins; endTransaction in
        // finally rolls the delete back unless setTransactionSuccessful was reached.
        dao.__db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
