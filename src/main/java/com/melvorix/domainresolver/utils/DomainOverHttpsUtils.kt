package com.melvorix.domainresolver.utils

internal object DomainOverHttpsUtils {

    /**
     * System properties that point the lookup elsewhere, such as at a stand-in on this machine:
     * comma-separated DNS-over-HTTPS URLs, and DNS server addresses. Unset, the public ones stay.
     */
    const val URLS_PROPERTY = "domainresolver.doh"
    const val DNS_PROPERTY = "domainresolver.dns"

    /**
     * Both endpoints ask for TXT records. Type 16 is the DNS TXT record type.
     */
    fun getUrls(): Array<out String> {
        return setting(URLS_PROPERTY, arrayOf(
            "https://dns.google.com/resolve?type=16",
            "https://cloudflare-dns.com/dns-query?ct=application/dns-json&type=TXT"
        ))
    }

    fun setting(property: String, default: Array<String>): Array<String> =
        System.getProperty(property)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toTypedArray()
            ?: default
}
