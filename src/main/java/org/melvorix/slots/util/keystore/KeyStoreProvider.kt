/*
 * Singleton that makes sure an RSA key exists under the shared alias. Construction loads the
 * keystore, and if that throws, getInstance returns null. ensureKeyExists creates the key only
 * when it is missing. Any failure there sets the encrypt_not_need preference instead of
 * propagating. resetKey deletes the key, swallowing errors, and then recreates it.
 */
package org.melvorix.slots.util.keystore

import android.annotation.SuppressLint
import android.content.Context
import org.melvorix.slots.presentation.application.ApplicationLoader

class KeyStoreProvider private constructor() {

    /**
     * Loading happens at construction, so a failure here makes the constructor throw, which
     * buildInstance catches.
     */
    private val keyStoreCompat = KeyStoreCompat().apply { loadKeyStore() }

    fun resetKey() {
        try {
            keyStoreCompat.deleteAlias("1xSlotsorg.xbet.games")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ensureKeyExists()
    }

    private fun markEncryptionNotNeeded() {
        ApplicationLoader.instance
            .getSharedPreferences("1xSlotsorg.xbet.games", Context.MODE_PRIVATE).edit()
            .putBoolean("encrypt_not_need", true).apply()
    }

    fun ensureKeyExists() {
        try {
            ApplicationLoader.instance
                .getSharedPreferences("1xSlotsorg.xbet.games", Context.MODE_PRIVATE)
                .getBoolean("encrypt_not_need", false)
            if (keyStoreCompat.hasAlias("1xSlotsorg.xbet.games")) return
            keyStoreCompat.createKeyPair()
        } catch (e: Exception) {
            e.printStackTrace()
            markEncryptionNotNeeded()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private val instance = buildInstance()

        fun getInstance(): KeyStoreProvider? {
            return instance
        }

        private fun buildInstance(): KeyStoreProvider? {
            var provider: KeyStoreProvider? = null
            try {
                provider = KeyStoreProvider()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return provider
        }
    }

}
