/*
 * Wraps one private SharedPreferences file named by storageName. Typed getters take defaults, and
 * each setter opens its own editor and commits the change with apply.
 */
package com.melvorix.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context, storageName: String) {

    private val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(storageName, Context.MODE_PRIVATE)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        editor.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * The default is given as an Int and widened to Long; it is -1 when omitted.
     */
    fun getLong(key: String, defaultValue: Int = -1): Long {
        return preferences.getLong(key, defaultValue.toLong())
    }

    fun putLong(key: String, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // getString's platform result is nullable, so null falls back to the default.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun remove(key: String) {
        val edit = preferences.edit()
        edit.remove(key)
        edit.apply()
    }

    fun clear() {
        val edit = preferences.edit()
        // Removes every key in this storage file only.
        edit.clear()
        edit.apply()
    }

}
