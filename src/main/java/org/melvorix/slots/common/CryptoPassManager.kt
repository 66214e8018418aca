/*
 * Turns a password and a timestamp into the Base64 string that ICryptoPassManager callers receive,
 * by XOR with an MD5 key derived from the timestamp.
 */
package org.melvorix.slots.common

import android.util.Base64

import com.melvorix.onexuser.domain.ICryptoPassManager

import org.apache.commons.codec.digest.DigestUtils

class CryptoPassManager : ICryptoPassManager {

    override fun encryptPassword(pass: String, time: Long): String {
        return Companion.encrypt(pass, time)
    }

    companion object {

        private fun xorWithKey(src: String, key: ByteArray): ByteArray {
            // The output is as long as the password's UTF-8 bytes, so an empty password gives an
            // empty result. The 16-byte MD5 key repeats: in a 20-byte password, the byte at index
            // 16 uses key byte 0.
            val out = ByteArray(src.toByteArray().size)
            for (i in src.toByteArray().indices) {
                out[i] = (src.toByteArray()[i].toInt() xor key[i % key.size].toInt()).toByte()
            }
            return out
        }

        // XORs the password with the MD5 of the reversed timestamp and encodes it as Base64
        fun encrypt(pass: String, time: Long): String {

            // For example, time 1234 becomes the string "4321" before it is hashed.
            val xorKey = DigestUtils.md5(time.toString().reversed())

            val encodedBytes = xorWithKey(pass, xorKey)

            // NO_WRAP keeps the result on one line, with no line breaks.
            return Base64.encodeToString(encodedBytes, Base64.NO_WRAP)
        }
    }
}
