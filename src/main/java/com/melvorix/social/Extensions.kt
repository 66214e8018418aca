/*
 * Hashes strings to lowercase hex: MD5 of the UTF-8 text, or a MAC whose algorithm name sets both
 * the Mac and its secret key spec.
 */
package com.melvorix.social

import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digested = md.digest(this.toByteArray(Charsets.UTF_8))
    // %02x keeps leading zeros, so byte 10 prints as 0a and byte -1 as ff.
    return digested.joinToString("") { String.format("%02x", it) }
}

fun sha(algorithm: String, input: String, secret: String): String {
    val sha256_HMAC = Mac.getInstance(algorithm)
    val secretKey = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), algorithm)
    sha256_HMAC.init(secretKey)
    val inputBytes = input.toByteArray(Charset.forName("UTF8"))
    val digest = sha256_HMAC.doFinal(inputBytes)
    return digest.joinToString("") { String.format("%02x", it) }
}
