/*
 * Loads the app list into the "apps" preference as Gson JSON during splash, and emits 1 when the
 * splash may continue.
 */
package com.valvovik.base.base

import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import prefs.sp

/**
 * The request argument 471 is passed as it stands.
 */
suspend fun fetchAndCacheApps(owner: BaseSplashActivity) {
    // Failures or null data leave the previous cache untouched.
    runCatching { owner.baseApi.getApps(471).data
    }.getOrNull()?.also { apps ->
        sp(owner).edit { putString("apps", Gson().toJson(apps)) }
    }
}

/**
 * GlobalScope lets the background refresh outlive this producer, which closes right after
 * emitting.
 */
@OptIn(DelicateCoroutinesApi::class)
suspend fun ProducerScope<Int>.fetchAppsAndContinue(owner: BaseSplashActivity) {
    when {
        // With no cached list, the fetch is awaited; otherwise the cache is used now and refreshed
        // in the background.
        sp(owner).getString("apps", null).isNullOrEmpty() -> fetchAndCacheApps(owner = owner)
        else -> GlobalScope.launch { fetchAndCacheApps(owner = owner) }
    }
    // Emits one value and closes, so awaitClose returns immediately.
    trySendBlocking(1).run {
        channel.close()
    }
    // callbackFlow needs awaitClose at the end of its block, or it throws when the block returns.
    awaitClose {}
}
