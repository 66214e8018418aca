package com.melvorix.domainresolver.commands

import io.reactivex.Single

interface DomainResolverCommand {

    /**
     * The shown implementations turn any failure into an empty collection instead of an error.
     */
    fun resolveDomains(): Single<Collection<String>>
}
