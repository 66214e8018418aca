/*
 * Thin wrapper over a private SharedPreferences file whose name is the given prefix followed by
 * UNSECURE_SHARED_PREFERENCES, offering typed reads with defaults and writes committed with apply.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences

class UnsecurePreferences(private val context: Context, namePrefix: String) {

    private val name: String = "$namePrefix$_UNSECURE_SHARED_PREFERENCES"

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Unlike SecurePreferences, the result stays nullable and is passed straight through from
     * SharedPreferences.
     */
    fun getString(key: String, defValue: String = ""): String? {
        return sharedPreferences.getString(key, defValue)
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit()
                .putString(key, value)
                .apply()
    }

    /**
     * Reading a key stored under another type throws ClassCastException, as with any
     * SharedPreferences getter, and the default is returned only when the key is absent.
     */
    fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit()
                .putInt(key, value)
                .apply()
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        sharedPreferences.edit()
                .putLong(key, value)
                .apply()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit()
                .putBoolean(key, value)
                .apply()
    }

    /**
     * Removes only the one key; this class offers no way to clear the whole file.
     */
    fun remove(key: String){
        sharedPreferences.edit().remove(key).apply()
    }

    companion object {
        private const val _UNSECURE_SHARED_PREFERENCES = "UNSECURE_SHARED_PREFERENCES"
    }
}
