/*
 * Returns the lowercase hex MD5 digest of a string's UTF-8 bytes, or an empty string if MD5 is
 * unavailable.
 */
package com.melvorix.onexcore.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Hasher {

    fun md5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            val hexString = StringBuffer()
            for (i in messageDigest.indices) {
                // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so
                // byte 0x0a becomes "0a" and a successful result is 32 characters long.
                hexString.append(Integer.toString((messageDigest[i].toInt() and 0xff) + 0x100, 16).substring(1))
            }

            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }
}
