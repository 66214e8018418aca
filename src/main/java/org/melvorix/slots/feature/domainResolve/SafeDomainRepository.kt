package org.melvorix.slots.feature.domainResolve

import app.prefs2.SecurePreferences
import recovery.DomainRecoverRepository

/**
 * Each save overwrites the single value stored under SAFE_DOMAIN_KEY, including with an empty
 * string.
 */
class SafeDomainRepository(
    private val privateDataSource: SecurePreferences
) : DomainRecoverRepository {

    override fun saveDomain(domain: String) {
        privateDataSource.putString(
            SAFE_DOMAIN_KEY,
            domain
        )
    }

    companion object {
        const val SAFE_DOMAIN_KEY = "SAFE_DOMAIN"
    }
}
