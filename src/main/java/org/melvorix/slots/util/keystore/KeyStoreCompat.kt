/*
 * Wraps the platform Android Keystore. loadKeyStore must be called before hasAlias or deleteAlias
 * is used. createKeyPair generates an RSA pair inside the keystore under a fixed alias literal,
 * whatever alias the other methods are given.
 */
package org.melvorix.slots.util.keystore

import android.security.KeyPairGeneratorSpec
import org.melvorix.slots.presentation.application.ApplicationLoader
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import java.util.Locale
import javax.security.auth.x500.X500Principal

// Description: A facade for dealing with a KeyStore instance
internal class KeyStoreCompat {
    /**
     * Only the instance is obtained here. It stays uninitialised until loadKeyStore runs, and
     * queries made before that throw KeyStoreException.
     */
    private val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)

    fun hasAlias(alias: String) = keyStore.containsAlias(alias)

    fun createKeyPair() {
        val app = ApplicationLoader.instance
        val start = Calendar.getInstance(Locale.ENGLISH)
        val end = Calendar.getInstance(Locale.ENGLISH)
        end.add(Calendar.YEAR, 10)
        val generator: KeyPairGenerator = KeyPairGenerator
            .getInstance("RSA", ANDROID_KEY_STORE)
        // The spec describes a self-signed certificate valid for ten years from now, with the
        // current time in milliseconds as its serial number.
        val spec: KeyPairGeneratorSpec = KeyPairGeneratorSpec.Builder(app)
            .setAlias("1xSlotsorg.xbet.games")
            .setSubject(
                X500Principal(
                    String.format(
                        "CN=%s, OU=%s",
                        "1xSlotsorg.xbet.games", app.packageName
                    )
                )
            )
            .setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()))
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()
        generator.initialize(spec)
        // The returned pair is not kept. The keystore holds it, and later lookups find it by the
        // alias.
        generator.generateKeyPair()
    }

    fun deleteAlias(alias: String) {
        keyStore.deleteEntry(alias)
    }

    fun loadKeyStore() {
        keyStore.load(null)
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
