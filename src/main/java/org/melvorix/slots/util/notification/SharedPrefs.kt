/*
 * Wraps a private SharedPreferences file named after the given class's simple name and stores
 * string values by key.
 */
package org.melvorix.slots.util.notification

import android.content.Context
import android.content.SharedPreferences
import org.melvorix.slots.presentation.application.ApplicationLoader

internal class SharedPrefs(clazz: Class<*>) {

    private val prefs: SharedPreferences =
        ApplicationLoader.instance.getSharedPreferences(clazz.simpleName, Context.MODE_PRIVATE)

    /**
     * Returns null when nothing was stored under the key.
     */
    fun getValue(notification: String): String? {
        return prefs.getString(notification, null)
    }

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun putValue(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

}
