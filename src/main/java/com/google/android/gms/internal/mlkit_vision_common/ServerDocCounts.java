/*
 * Writes one int into the doc_create_limit_cache preferences; user u1 and type word use the key
 * doc_create_count_u1_word.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.content.Context;

/**
 * Stores the server's document count of one type for a user, beside the create counters.
 */
public final class ServerDocCounts {
    public static void save(Context context, String userId, String type, int count) {
        // apply updates the in-memory value at once and writes to disk in the background.
        context.getApplicationContext().getSharedPreferences("doc_create_limit_cache", Context.MODE_PRIVATE)
                .edit().putInt("doc_create_count_" + userId + "_" + type, count).apply();
    }
}
