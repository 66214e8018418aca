/*
 * Returns the lowercase hex MD5 digest of a string, wrapping any failure in IllegalStateException.
 */
package auth.login

import java.security.MessageDigest

object Md5Hasher {
    /**
     * Kotlin's toByteArray encodes as UTF-8. Each digest byte prints as two hex digits, so the
     * result has 32 characters.
     */
    fun hash(toEncrypt: String): String = try {
        MessageDigest.getInstance("md5")
            .apply { update(toEncrypt.toByteArray()) }
            .digest()
            .joinToString(separator = "") { String.format("%02X", it) }
            .toLowerCase()
    } catch (e: Exception) {
        throw IllegalStateException(e)
    }
}
