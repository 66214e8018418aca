package com.melvorix.domainresolver.utils

object ResolverUrls {
    /**
     * A new array on every call, so callers can't alter a shared list. type=16 is the DNS number
     * for TXT.
     */
    fun getResolverUrls(): Array<String> = arrayOf(
        "https://dns.google.com/resolve?type=16",
        "https://cloudflare-dns.com/dns-query?ct=application/dns-json&type=TXT"
    )
}
