/*
 * Key-value store over EncryptedSharedPreferences that is opened once at construction and falls
 * back to a plain private preferences file of the same name if creation fails. Every reader and
 * writer uses whichever store was opened, and writes use apply, so they change memory at once and
 * reach disk asynchronously.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class SecurePreferences(private val context: Context, namePrefix: String) {

    /**
     * For example, a prefix of "user_" gives the file name "user_SECURE_SHARED_PREFERENCES".
     */
    private val name: String = "$namePrefix$SECURE_SHARED_PREFERENCES"

    // Falls back to plain private preferences when the encrypted store can't be created
    private val preferences: SharedPreferences = try {
        // Key names are encrypted deterministically with AES256_SIV so the same key can be found
        // again, while values are encrypted with AES256_GCM.
        EncryptedSharedPreferences.create(
                context,
                name,
                MasterKey.Builder(context, ENCRYPTED_KEY_NAME)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * The elvis operator turns a null result into an empty string, so callers always get a
     * non-null String.
     */
    fun getString(key: String, defValue: String = ""): String {
        return preferences.getString(key, defValue) ?: ""
    }

    fun putString(key: String, value: String) {
        preferences.edit()
                .putString(key, value)
                .apply()
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return preferences.getLong(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        preferences.edit()
                .putLong(key, value)
                .apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit()
                .clear()
                .apply()
    }

    companion object {
        private const val ENCRYPTED_KEY_NAME = "_androidx_security_master_key_"
        private const val SECURE_SHARED_PREFERENCES = "SECURE_SHARED_PREFERENCES"
    }
}
