package com.melvorix.onexuser.domain

import java.security.MessageDigest

/**
 * Solves the proof-of-work task of a captcha: counts a nonce up from 0 until the SHA-256 hex digest
 * of captchaId, challenge and nonce starts with `difficulty` zeros, and returns the first
 * `hashLength` characters of that digest. The first match is deterministic, so the server can
 * check it by the same search.
 */
class ProofOfWorkManager {

    fun find(difficulty: Int, captchaId: String, challenge: String, hashLength: Int): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val prefix = "0".repeat(difficulty.coerceIn(0, 64))
        var nonce = 0L
        while (true) {
            val hash = digest.digest("$captchaId$challenge$nonce".toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02x", it) }
            if (hash.startsWith(prefix)) {
                return hash.take(hashLength.coerceIn(1, hash.length))
            }
            nonce++
        }
    }
}
