/*
 * Encodes a password by XOR-ing its UTF-8 bytes with the MD5 digest of the reversed decimal
 * timestamp, then Base64-encoding the result without line breaks; encryptNewPassword uses the same
 * scheme.
 */
package org.melvorix.slots.util.user

import android.util.Base64
import cipher.PasswordCipher
import hashing.md5
import kotlin.experimental.xor

class XorPasswordCipher : PasswordCipher {
    // XORs the UTF-8 bytes of the text with the repeating key
    private fun xorBytes(text: String, key: ByteArray): ByteArray {
        val result = ByteArray(text.toByteArray().size)
        for (i in text.toByteArray().indices) {
            result[i] = (text.toByteArray()[i] xor key[i % key.size]).toByte()
        }
        return result
    }

    override fun encryptPassword(pass: String, time: Long): String {
        // For time 1234 the digest is taken of "4321", so the same time is needed to reproduce the
        // output.
        val key = md5(time.toString().reversed())
        return Base64.encodeToString(xorBytes(pass, key), Base64.NO_WRAP)
    }

    override fun encryptNewPassword(pass: String, time: Long): String {
        return encryptPassword(pass, time)
    }
}
