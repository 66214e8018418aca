package com.melvorix.social

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Lowercase hex MD5 of the string's default-charset bytes; always 32 characters, two per digest
 * byte.
 */
fun String.md5(): String {
    return MessageDigest
        .getInstance("MD5")
        .digest(toByteArray())
        .joinToString(separator = "") {
            // %02x on a negative Byte adds 256 first, so -1 gives "ff".
            String.format("%02x", it)
        }
}


/**
 * The key uses the default charset, the input UTF-8.
 */
fun hmacHex(algorithm: String, input: String, secret: String): String {
    return Mac.getInstance(algorithm).apply {
        init(SecretKeySpec(secret.toByteArray(), algorithm))
    }.doFinal(input.toByteArray(charset("UTF8")))
        .joinToString(separator = "") {
            String.format("%02x", it)
        }
}
