/*
 * Room database at schema version 1 holding only DocOpenRecord rows, reached through one FileDao.
 */
package com.zentania.wbgsjwd.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.docstore.DocOpenRecord
import app.docstore.FileDao

@Database(
    entities = [
        DocOpenRecord::class,
    ],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): FileDao
}
