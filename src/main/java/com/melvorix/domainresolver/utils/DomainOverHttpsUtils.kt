package com.melvorix.domainresolver.utils

internal object DomainOverHttpsUtils {

    /**
     * Both endpoints ask for TXT records. Type 16 is the DNS TXT record type.
     */
    fun getUrls(): Array<out String> {
        return arrayOf(
            "https://dns.google.com/resolve?type=16",
            "https://cloudflare-dns.com/dns-query?ct=application/dns-json&type=TXT"
        )
    }
}
