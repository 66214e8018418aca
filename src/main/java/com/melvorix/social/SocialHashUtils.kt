/*
 * Computes a keyed HMAC of a string with the named JCA algorithm and returns it as lowercase hex.
 */
package com.melvorix.social

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

fun hmacHex(algorithm: String, input: String, secret: String): String {
    return Mac.getInstance(algorithm).apply {
        init(SecretKeySpec(secret.toByteArray(), algorithm))
    }.doFinal(input.toByteArray(charset("UTF8")))
        .joinToString(separator = "") {
            // Each byte becomes two hex digits, and %02x pads small values, so 0x0a becomes "0a".
            String.format("%02x", it)
        }
}
