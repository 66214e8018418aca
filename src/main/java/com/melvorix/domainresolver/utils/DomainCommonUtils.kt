/*
 * Turns a raw TXT value into domain entries. Quotes are stripped, the text is decrypted unless it
 * already looks like an IP or host name, and the result is split on whitespace.
 */
package com.melvorix.domainresolver.utils

import com.melvorix.domainresolver.models.DecryptData

object DomainCommonUtils {

    fun splitDomains(tmp: String, decryptData: DecryptData): Collection<String> {
        return if (tmp.isEmpty()) {
            setOf()
        } else {
            // Example: "\"a.com b.com \"" gives [a.com, b.com], and dropLastWhile removes the
            // empty item left by trailing space.
            tmp.replace("\"", "")
                .decryptIfNeeded(decryptData)
                .split("\\s+".toRegex())
                .dropLastWhile { it.isEmpty() }
        }
    }

    // Plain IP addresses and domain names are returned unchanged, anything else is decrypted
    private fun String.decryptIfNeeded(decryptData: DecryptData): String {
        // Both patterns match anywhere, so one plain host in the text skips decryption for all of
        // it.
        return when {
            contains("\\d+\\.\\d+\\.\\d+\\.\\d+".toRegex()) -> {
                this
            }
            contains("\\w\\.\\w".toRegex()) -> {
                this
            }
            else -> CryptoDomainUtils.decrypt(this, decryptData)
        }
    }
}
