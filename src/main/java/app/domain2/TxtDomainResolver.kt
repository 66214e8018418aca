/*
 * Looks up domains from a TXT record on a chosen DNS server through DomainService, decodes them
 * with the given crypto parameters, and logs the request, the result or the error. resolveDomains
 * wraps a descriptive request string in a Single only so that it can be logged before the lookup
 * runs.
 */
package app.domain2

import com.melvorix.domainresolver.utils.DomainService
import io.reactivex.Single
import java.net.UnknownHostException
import com.melvorix.domainresolver.models.DecryptData as CryptoParams
import net.quameren.StringCallback

class TxtDomainResolver(
        private val txtNote: String,
        private val dnsServer: String,
        private val decryptData: CryptoParams,
        private val logger: StringCallback,
) : DomainResolver {

    /**
     * The lookup sits inside map, so it runs synchronously on the subscribing thread each time the
     * Single is subscribed, and anything it throws turns into an error signal.
     */
    override fun resolveDomains(): Single<Collection<String>> {

        return Single.just("Utils.findDomains($txtNote, $dnsServer, decryptData)")
                .doOnSuccess { rawRequest -> logRequest(rawRequest) }
                .map { DomainService.resolveTxtRecords(txtNote, dnsServer, decryptData) }
                .doOnSuccess { domains -> logFoundDomains(domains) }
                .doOnError { error -> logFindDomainsError(error) }
                // Unknown host errors are passed on; any other failure yields no domains
                .onErrorResumeNext {
                    when (it) {
                        is UnknownHostException -> Single.error(it)
                        else -> Single.just(emptySet())
                    }
                }
    }

    private fun logRequest(rawRequest: String) {
        logger.onResult("TxtDomainResolver <-- $rawRequest")
    }

    private fun logFoundDomains(domains: Collection<String>) {
        logger.onResult("Utils.findDomains --> ${domains.joinToString()}")
    }

    private fun logFindDomainsError(error: Throwable) {
        logger.onResult("Utils.findDomainsError --> ${error.message}")
    }
}
