/*
 * Every read or write of a switch goes straight to encrypted prefs through one shared delegate,
 * and a switch never saved reads as 0. load copies only the names listed in properties from the
 * backend reply, so a switch the reply lacks keeps its saved value.
 */
package com.valvovik.base.config

import android.content.Context
import androidx.core.content.edit
import com.valvovik.base.data.net.BaseApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import prefs.encryptedSp

/**
 * The backend's switches for this app, each kept in encrypted prefs under its property's name, so
 * the last loaded values hold until the next load.
 */
class AppConfig(private val api: BaseApi, private val context: Context) {
    val configValueDelegate = object : ReadWriteProperty<AppConfig, Int> {
        override fun getValue(thisRef: AppConfig, property: KProperty<*>): Int =
            encryptedSp(context).getInt(property.name, 0)

        override fun setValue(thisRef: AppConfig, property: KProperty<*>, value: Int) =
            encryptedSp(context).edit { putInt(property.name, value) }
    }

    var status by configValueDelegate
    var adStatus by configValueDelegate
    var vipStatus by configValueDelegate
    var configValue by configValueDelegate

    /** On until the backend turns the app's status off (restricted). */
    val enabled: Boolean get() = !encryptedSp(context).contains("status") || status == 1

    /**
     * Kept in memory only, so each new instance loads once even if prefs already hold values.
     */
    private var loaded = false

    /** Reads the switches from the backend once, or again when [force]; a failed read keeps the saved values. */
    suspend fun load(force: Boolean) {
        if (loaded && !force) return
        // loaded is set only when data arrives, so a failed or empty read lets the next plain load
        // try again.
        runCatching { api.getConfig(471).data }.getOrNull()?.let { values ->
            properties.forEach { property -> values[property.name]?.let { configValueDelegate.setValue(this, property, it) } }
            loaded = true
        }
    }

    companion object {
        /**
         * A new switch must be added here too, or load never writes it.
         */
        val properties: List<KProperty<*>> = listOf(AppConfig::status, AppConfig::adStatus, AppConfig::vipStatus, AppConfig::configValue)
    }
}
