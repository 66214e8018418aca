/*
 * Contract for producing a collection of domain strings asynchronously as a Single.
 */
package app.domain2

import io.reactivex.Single

interface DomainResolver {
    fun resolveDomains(): Single<Collection<String>>
}
