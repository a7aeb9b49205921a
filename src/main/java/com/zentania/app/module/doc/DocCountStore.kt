/*
 * Keeps two kinds of per-user document tallies: counts rebuilt from the server list and saved
 * through ServerDocCounts under the keys word, excel and ppt, and a local create counter kept in
 * SharedPreferences. Both functions return at once for a blank user id.
 */
package com.zentania.app.module.doc

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.ServerDocCounts
import com.google.android.gms.internal.mlkit_vision_common.DocTypes
import com.zentania.wbgsjwd.data.net.DocApi

object DocCountStore {

    suspend fun countUserDocsByType(
        context: Context,
        api: DocApi,
        userId: String
    ) {
        if (userId.isBlank()) return

        val response = api.getDocList(userId)
        // A failed list request throws with the response message, so no counts are saved and
        // previously saved values stay as they were.
        if (!response.isSuccess) {
            throw IllegalStateException(response.message)
        }
        // A null list counts as empty, which saves zero for all three types.
        val docs = response.data.orEmpty()
        var wordCount = 0
        var excelCount = 0
        var pptCount = 0
        // Record types outside the three handled values are skipped and add to no total.
        docs.forEach { doc ->
            // 0: word, 1: ppt, 2: excel
            when (DocTypes.recordType(doc.fileType, doc.name)) {
                0 -> wordCount++
                1 -> pptCount++
                2 -> excelCount++
            }
        }
        ServerDocCounts.save(
            context,
            userId,
            "word",
            wordCount
        )
        ServerDocCounts.save(
            context,
            userId,
            "excel",
            excelCount
        )
        ServerDocCounts.save(
            context,
            userId,
            "ppt",
            pptCount
        )
    }

    @JvmStatic
    fun incrementCreateCount(
        context: Context,
        userId: String,
        type: String
    ) {
        if (userId.isBlank()) return
        val preferences = context.applicationContext.getSharedPreferences(
            "doc_create_limit_cache",
            Context.MODE_PRIVATE
        )
        // The key joins the user id and the lowercased type, so Word and word share one counter;
        // for example, user u1 creating a word document twice leaves doc_create_count_u1_word at
        // 2.
        val key = "doc_create_count_${userId}_${type.lowercase()}"
        val nextCount = preferences.getInt(key, 0) + 1
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putInt(key, nextCount).apply()
    }
}
