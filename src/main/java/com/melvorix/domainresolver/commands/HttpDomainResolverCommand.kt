package com.melvorix.domainresolver.commands

import com.melvorix.domainresolver.models.DecryptData
import com.melvorix.domainresolver.utils.DomainCommonUtils
import com.melvorix.domainresolver.utils.DomainLogger
import com.melvorix.domainresolver.utils.Utils
import io.reactivex.Single

class HttpDomainResolverCommand(
    private val httpServer: String,
    private val txtNote: String,
    private val decryptData: DecryptData,
    private val logger: DomainLogger,
) : DomainResolverCommand {

    override fun resolveDomains(): Single<Collection<String>> {
        // This text is only for the log. The real request is made below.
        val url = "Utils.service.checkTxtOverHttps($httpServer, $txtNote)"
        logger.log("HttpDomainResolver <-- $url")
        return Utils.apiService.checkTxtOverHttps(httpServer, txtNote)
            .map { response ->
                // Data of the first answer, or an empty string when there is none
                response.answer?.firstOrNull()?.data ?: ""
            }
            .doOnSuccess {
                // Logs the raw record data before it is parsed.
                logger.log("HttpDomainResolver <-- DomainCommonUtils.getUrlArray($it, decryptData)")
            }
            .doOnError {
                logger.log("HttpDomainResolver <-- DomainCommonUtils.getUrlArrayError(${it.message})")
            }
            .map { DomainCommonUtils.splitDomains(it, decryptData) }
            .doOnSuccess {
                logger.log("DomainCommonUtils --> ${it?.joinToString()}")
            }
            .doOnError {
                logger.log("DomainCommonUtilsError --> ${it.message}")
            }
            .onErrorReturn {
                emptySet()
            }
    }
}
