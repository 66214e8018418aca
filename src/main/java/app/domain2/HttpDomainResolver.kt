/*
 * Fetches a TXT record through an HTTPS lookup service, decodes the first answer into domains
 * using the given crypto parameters, and reports each stage to the logger. resolveDomains builds a
 * single Single chain: the raw record text is logged, passed to parseUrlArray, and the result is
 * logged again. The private log and parse helpers are called only from inside that chain, so none
 * of them runs until the Single is subscribed.
 */
package app.domain2

import com.melvorix.domainresolver.utils.DomainCommonUtils
import com.melvorix.domainresolver.utils.DomainService
import io.reactivex.Single
import java.net.UnknownHostException
import com.melvorix.domainresolver.models.DecryptData as CryptoParams
import net.quameren.StringCallback

class HttpDomainResolver(
        private val httpServer: String,
        private val txtNote: String,
        private val decryptData: CryptoParams,
        private val logger: StringCallback,
) : DomainResolver {

    /**
     * An error from the lookup passes both doOnError steps in order, so it is logged once by
     * logUrlArrayError and again by logDomainsError before onErrorResumeNext decides the outcome;
     * an error thrown by parseUrlArray reaches only logDomainsError.
     */
    override fun resolveDomains(): Single<Collection<String>> {

        logger.onResult("HttpDomainResolver <-- Utils.service.checkTxtOverHttps($httpServer, $txtNote)")

        // A missing answer list or data becomes an empty string, which is still handed to
        // parseUrlArray.
        return DomainService.apiService.checkTxtOverHttps(httpServer, txtNote)
                // Only the first record's value is decoded
                .map { it.answer?.firstOrNull()?.data.orEmpty() }
                .doOnSuccess { urls -> logUrlArray(urls) }
                .doOnError { error -> logUrlArrayError(error) }
                .map { parseUrlArray(it) }
                .doOnSuccess { arr-> logDomains(arr) }
                .doOnError { error -> logDomainsError(error) }
                // Unknown host errors are passed on; any other failure yields no domains
                .onErrorResumeNext {
                    when (it) {
                        is UnknownHostException -> Single.error(it)
                        else -> Single.just(emptySet())
                    }
                }
    }

    private fun logUrlArray(urlArray: String) {
        logger.onResult("HttpDomainResolver <-- DomainCommonUtils.getUrlArray($urlArray, decryptData)")
    }

    private fun logUrlArrayError(error: Throwable) {
        logger.onResult("HttpDomainResolver <-- DomainCommonUtils.getUrlArrayError(${error.message})")
    }

    /**
     * Delegates splitting and decoding entirely to DomainCommonUtils, and any exception thrown
     * here becomes an error signal in the chain.
     */
    private fun parseUrlArray(urlArray: String): Collection<String> {
        return DomainCommonUtils.splitDomains(urlArray, decryptData)
    }

    private fun logDomains(domains: Collection<String>) {
        logger.onResult("DomainCommonUtils --> ${domains.joinToString()}")
    }

    private fun logDomainsError(error: Throwable) {
        logger.onResult("DomainCommonUtilsError --> ${error.message}")
    }
}
