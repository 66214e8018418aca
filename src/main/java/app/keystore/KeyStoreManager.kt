/*
 * Keeps one EC key pair in memory and stores both halves Base64-encoded in SecurePreferences. init
 * must run before the keys are used: it loads the stored pair when one exists, or else generates
 * and saves a new one. On Android versions before M it also loads the platform key store, and
 * deleteAlias acts only on those versions.
 */
package app.keystore

import android.os.Build
import android.util.Base64
import app.prefs2.SecurePreferences
import org.melvorix.slots.presentation.application.ApplicationLoader
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

class KeyStoreManager {

    private val keyStore = KeyStore.getInstance("AndroidKeyStore")
    private lateinit var privateKey: PrivateKey
    private lateinit var publicKey: PublicKey
    /**
     * Both fields are set when the object is built, so ApplicationLoader.instance must already
     * hold its app component.
     */
    private val prefs: SecurePreferences = ApplicationLoader.instance.appComponent.securePreferences

    /**
     * Rebuilds the keys from the strings written by saveKeys, reading the public key as X.509
     * bytes and the private key as PKCS#8 bytes, which match the encodings the keys give out.
     */
    private fun loadKeys() {
        val keyFactory = KeyFactory.getInstance("EC")
        val publicKeyBytes = Base64.decode(prefs.getString("PUBLIC_KEY"), Base64.NO_WRAP)
        val privateKeyBytes = Base64.decode(prefs.getString("PRIVATE_KEY"), Base64.NO_WRAP)

        publicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyBytes))
        privateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(privateKeyBytes))
    }

    private fun saveKeys(publicKey: PublicKey, privateKey: PrivateKey) {
        // NO_WRAP keeps each key on one line, the same flag loadKeys decodes with.
        val publicEncoded = Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
        prefs.putString("PUBLIC_KEY", publicEncoded)

        val privateEncoded = Base64.encodeToString(privateKey.encoded, Base64.NO_WRAP)
        prefs.putString("PRIVATE_KEY", privateEncoded)
    }

    private fun generateKeyPair() {
        // Uses the named curve secp521r1; any failure is printed and swallowed, leaving the key
        // fields unset and nothing saved.
        try {
            val keyGen = KeyPairGenerator.getInstance("EC")
            val spec = ECGenParameterSpec("secp521r1")
            keyGen.initialize(spec)
            val keyPair = keyGen.generateKeyPair()
            publicKey = keyPair.public
            privateKey = keyPair.private
            saveKeys(publicKey, privateKey)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun deleteAlias(alias: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) keyStore.deleteEntry(alias)
    }

    fun init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) keyStore.load(null)

        if (hasStoredKeys()) {
            loadKeys()
        } else {
            generateKeyPair()
        }
    }

    /**
     * Only the public key entry is checked, so a stored public key alone sends init down the load
     * path.
     */
    private fun hasStoredKeys(): Boolean = prefs.contains("PUBLIC_KEY")

    companion object
}
