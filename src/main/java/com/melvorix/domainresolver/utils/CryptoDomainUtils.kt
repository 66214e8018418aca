/*
 * Converts AES-CBC ciphertext in Base64 to text and back, with the key and IV supplied as hex
 * strings in a DecryptData. Both directions parse the hex through hexToBytes, use a PKCS5-padded
 * cipher, and zero the parsed arrays afterwards. decrypt never throws: on any failure it returns
 * its input, so plain text can be passed through it.
 */
package com.melvorix.domainresolver.utils

import com.melvorix.domainresolver.models.DecryptData
import unnamed.decodeBase64ToByteArray
import unnamed.encodeToBase64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoDomainUtils {

    /**
     * Reads two hex digits per byte, high digit first, so "0aff" gives 0x0A, 0xFF. An odd length
     * makes str[i + 1] throw, and a non-hex character counts as -1 without any error.
     */
    private fun hexToBytes(str: String): ByteArray {
        val bytes = ByteArray(str.length / 2)
        for (i in 0 until str.length step 2) {
            bytes[i / 2] = ((Character.digit(str[i], 16) shl 4) + Character.digit(str[i + 1], 16)).toByte()
        }
        return bytes
    }

    fun decrypt(input: String, decryptData: DecryptData): String {
        var decrypt: String
        try {
            val key: ByteArray = hexToBytes(decryptData.key)
            val vector: ByteArray = hexToBytes(decryptData.vector)
            val secretKeySpec = SecretKeySpec(key, "AES")
            val ivParameterSpec = IvParameterSpec(vector)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            val desEncrypted = input.decodeBase64ToByteArray()
            val original = cipher.doFinal(desEncrypted)

            decrypt = String(original, Charset.forName("UTF-8"))
            key.fill(0x00)
            vector.fill(0x00)
        } catch (ignored: Exception) {
            // Any exception, such as a key that is not a valid AES length, bad Base64 or bad
            // padding, ends here.
            decrypt = input
        }
        return decrypt
    }

    /**
     * Unlike decrypt, failures here propagate to the caller.
     */
    fun encrypt(input: String, decryptData: DecryptData): String {
        val encrypt: String

        val key: ByteArray = hexToBytes(decryptData.key)
        val vector: ByteArray = hexToBytes(decryptData.vector)

        val secretKeySpec = SecretKeySpec(key, "AES")
        val ivParameterSpec = IvParameterSpec(vector)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        // Kotlin's toByteArray defaults to UTF-8, which matches the charset decrypt uses.
        val original = input.toByteArray()
        val desEncrypted = cipher.doFinal(original)
        encrypt = desEncrypted.encodeToBase64()

        key.fill(0x00)
        vector.fill(0x00)
        return encrypt
    }
}
