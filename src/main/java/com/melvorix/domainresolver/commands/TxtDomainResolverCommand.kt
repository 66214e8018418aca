package com.melvorix.domainresolver.commands

import com.melvorix.domainresolver.models.DecryptData
import com.melvorix.domainresolver.utils.DomainLogger
import com.melvorix.domainresolver.utils.Utils
import io.reactivex.Single

class TxtDomainResolverCommand(
    private val txtNote: String,
    private val dnsServer: String,
    private val decryptData: DecryptData,
    private val logger: DomainLogger,
) : DomainResolverCommand {

    /**
     * The string is only logged. Running findDomains inside map lets onErrorReturn catch its
     * exceptions.
     */
    override fun resolveDomains(): Single<Collection<String>> =
        Single.just("Utils.findDomains($txtNote, $dnsServer, decryptData)")
            .doOnSuccess {
                logger.log("TxtDomainResolver <-- $it")
            }
            .map { Utils.findDomains(txtNote, dnsServer, decryptData) }
            .doOnSuccess {
                logger.log("Utils.findDomains --> ${it?.joinToString()}")
            }
            .doOnError {
                logger.log("Utils.findDomainsError --> ${it.message}")
            }
            .onErrorReturn {
                emptySet()
            }
}
