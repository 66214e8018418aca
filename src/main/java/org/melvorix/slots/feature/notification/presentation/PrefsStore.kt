/*
 * Wraps a private SharedPreferences file named after the given class's simple name, and stores and
 * reads string values in it.
 */
package org.melvorix.slots.feature.notification.presentation

import android.content.Context
import android.content.SharedPreferences
import org.melvorix.slots.presentation.application.ApplicationLoader

class PrefsStore(clazz: Class<*>) {

    private val prefs: SharedPreferences = ApplicationLoader.instance.getSharedPreferences(
        clazz.simpleName,
        Context.MODE_PRIVATE
    )

    fun getValue(key: String): String? = prefs.getString(key, null)

    fun putValue(key: String, value: String) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply()
    }
}
