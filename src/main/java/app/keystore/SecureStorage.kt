/*
 * Holds process-wide encryption state: a KeyStoreManager, initialised when this object is first
 * used, and a flag read from private shared preferences. reset clears the cached alias, removes
 * the key store entry and reloads the flag.
 */
package app.keystore

import android.content.Context
import org.melvorix.slots.presentation.application.ApplicationLoader

object SecureStorage {

    private val keyStoreManager: KeyStoreManager = KeyStoreManager().apply { init() }

    /**
     * Volatile so that a value written on one thread is seen by reads on other threads.
     */
    @Volatile
    private var encryptNotNeeded = false
    @Volatile
    private var cachedAlias: String? = null

    private fun markEncryptionNotNeeded() {
        val context = ApplicationLoader.instance
        val sharedPreferences = context.getSharedPreferences("1xSlotsorg.xbet.games", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("encrypt_not_need", true).apply()
        encryptNotNeeded = true
    }

    fun reset() {
        cachedAlias = null

        // A failure to delete is only printed, so the flag is still reloaded afterwards.
        try {
            keyStoreManager.deleteAlias("1xSlotsorg.xbet.games")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        loadEncryptNotNeeded()
    }

    /**
     * Reads the flag, giving false when it is absent; if reading throws, the flag is written as
     * true both to preferences and in memory.
     */
    fun loadEncryptNotNeeded() {
        try {
            val context = ApplicationLoader.instance
            val sharedPreferences = context.getSharedPreferences("1xSlotsorg.xbet.games", Context.MODE_PRIVATE)
            encryptNotNeeded =
                sharedPreferences.getBoolean("encrypt_not_need", false)
        } catch (ex: Exception) {
            ex.printStackTrace()
            markEncryptionNotNeeded()
        }
    }
}
