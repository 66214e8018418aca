package com.melvorix.domainresolver.utils

import java.nio.charset.Charset
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.melvorix.domainresolver.models.DecryptData as CryptoParams
import unnamed.decodeBase64ToByteArray
import unnamed.encodeToBase64

object AesCipher {
    /**
     * Expects even-length hex: "0a1F" gives [10, 31]. An odd length throws on str[i + 1].
     */
    private fun hexToBytes(str: String): ByteArray {
        val length = str.length
        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            bytes[i / 2] = ((Character.digit(str[i], 16) shl 4)
                    + Character.digit(str[i + 1], 16)).toByte()
        }
        return bytes
    }

    /**
     * Any failure returns the input unchanged. This lets plain domain text pass through as if it
     * had been decrypted.
     */
    fun decrypt(str: String, decryptData: CryptoParams): String {
        return try {
            // AES needs a 16, 24 or 32 byte key, so 32, 48 or 64 hex chars. The CBC IV must be 16
            // bytes, so 32 hex chars.
            val key = hexToBytes(decryptData.key)
            val iv = hexToBytes(decryptData.vector)

            val skeySpec = SecretKeySpec(key, "AES")
            val ivParameterSpec = IvParameterSpec(iv)

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)
            val encodeByte = str.decodeBase64ToByteArray()
            val encrypted = cipher.doFinal(encodeByte)

            val encoded = encrypted.toString(Charset.forName("UTF-8"))
            encoded.also {
                Arrays.fill(key, 0)
                Arrays.fill(iv, 0)
            }
        } catch (ex: Exception) {
            str
        }
    }

    /**
     * Unlike decrypt, failures propagate to the caller. Output is Base64, which decrypt reverses.
     */
    fun encrypt(str: String, decryptData: CryptoParams): String {
        val key = hexToBytes(decryptData.key)
        val iv = hexToBytes(decryptData.vector)

        val skeySpec = SecretKeySpec(key, "AES")
        val ivParameterSpec = IvParameterSpec(iv)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec)
        val encrypted = cipher.doFinal(str.toByteArray())

        val encodeToBase64 = encrypted.encodeToBase64()
        return encodeToBase64.also {
            Arrays.fill(key, 0)
            Arrays.fill(iv, 0)
        }
    }
}
