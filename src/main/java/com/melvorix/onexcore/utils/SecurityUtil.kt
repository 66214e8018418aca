/*
 * Computes the MD5 digest of the string's UTF-8 bytes as 32 lowercase hex characters. If MD5 is
 * unavailable, it falls back to an empty string.
 */
package com.melvorix.onexcore.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SecurityUtil {

    fun md5(s: String) = try {
        val digest: MessageDigest = MessageDigest.getInstance("MD5")
        digest.update(s.toByteArray())
        val messageDigest: ByteArray = digest.digest()

        val hexString = StringBuffer()
        for (i in messageDigest.indices) {
            // Adding 0x100 forces three hex digits, so dropping the first keeps a leading zero:
            // 0x0A becomes "10a", then "0a".
            var h = ((messageDigest[i].toInt() and 0xFF) + 0x100).toString(16)
            h = h.substring(1)
            hexString.append(h)
        }
        hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        ""
    }
}
