/*
 * Every accessor here, the two top-level functions included, ends in getPrefs with the package
 * name, so they all return the one private file.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store (agreement flag, channel, forceNoAd, teenager password, app list): one
 * SharedPreferences file named after the package unless another name is given, so what one
 * caller writes the others read.
 */
object EncryptedPrefs {
    /**
     * Android keeps one SharedPreferences object per name in a process, so repeated calls share
     * it.
     */
    fun getPrefs(context: Context, name: String = context.packageName): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getAppPrefs(context: Context): SharedPreferences = getPrefs(context)

    fun encryptedSp(context: Context): SharedPreferences = getPrefs(context)
}

fun sp(context: Context): SharedPreferences = EncryptedPrefs.getPrefs(context)

fun encryptedSp(context: Context): SharedPreferences = EncryptedPrefs.getPrefs(context)
