package com.melvorix.domainresolver.utils

import com.melvorix.domainresolver.models.DecryptData as CryptoParams

object DnsTxtParser {
    private fun String.stripQuotes() =
        replace("\"", "")

// Value can already be a domain address (not encoded)
    private fun String.decryptUnlessAddress(decryptData: CryptoParams) =
        if ((hasNumbers() || hasDotAmongLetters())) {
            this
        } else {
            AesCipher.decrypt(this, decryptData)
        }

    private fun String.hasNumbers() =
        contains("\\d+\\.\\d+\\.\\d+\\.\\d+".toRegex())

// Domain addresses have a dot between word characters, encoded values will most likely not
    private fun String.hasDotAmongLetters() =
        contains("\\w\\.\\w".toRegex())

    /**
     * Example: "\"a.com b.com \"" gives [a.com, b.com]. Text that is empty or only whitespace
     * gives no entries.
     */
    fun parseDomains(tmp: String, decryptData: CryptoParams): Collection<String> = if (tmp.isEmpty()) {
        emptySet()
    } else {
        tmp.stripQuotes().decryptUnlessAddress(decryptData)
            .split("\\s+".toRegex())
            .let {
                // Index of the last non-empty token; everything after it is dropped.
                val lastEmpty = it.indexOfLast { it.isNotEmpty() }
                if (lastEmpty < 0) {
                    emptyList()
                } else {
                    it.take(lastEmpty + 1)
                }
            }
    }
}
