package com.melvorix.domainresolver.providers

import com.melvorix.domainresolver.commands.DomainResolverCommand
import com.melvorix.domainresolver.commands.HttpDomainResolverCommand
import com.melvorix.domainresolver.commands.TxtDomainResolverCommand
import com.melvorix.domainresolver.models.DecryptData
import com.melvorix.domainresolver.utils.DomainLogger
import com.melvorix.domainresolver.utils.DomainOverHttpsUtils
import io.reactivex.Observable
import io.reactivex.Single
import org.xbill.DNS.ResolverConfig

class TxtDomainResolverProvider(
    private val logger: DomainLogger
) : BaseDomainResolverProvider() {

    // Public DNS servers (or those named by DomainOverHttpsUtils.DNS_PROPERTY), followed by the
    // system's configured server if there is one
    private val servers: Array<String> =
        DomainOverHttpsUtils.setting(DomainOverHttpsUtils.DNS_PROPERTY, arrayOf(
            "8.8.8.8",
            "1.1.1.1"
        )) +
                if (ResolverConfig.getCurrentConfig().server().isNullOrEmpty()) {
                    arrayOf()
                } else {
                    arrayOf(ResolverConfig.getCurrentConfig().server())
                }

    private fun checkTxtDomains(
        txtDomains: Array<String>,
        urlPart: String,
        data: DecryptData,
        scheme: String
    ): Single<CheckedDomain> {
        return getRawTxtDomain(txtDomains, data)
            .flatMap { domain ->
                checkUrl(
                    domain,
                    urlPart,
                    scheme
                )
            }
    }

    private fun getRawTxtDomain(txtDomains: Array<String>, data: DecryptData): Single<String> {
        val txtDomainsObservable = Observable.fromIterable(txtDomains.toList())
        val txtServersObservable = Observable.fromIterable(servers.toList())
        val domainUrlsObservable =
            Observable.fromIterable(DomainOverHttpsUtils.getUrls().toList())
        val txtObservable = txtServersObservable.concatMap { server ->
            txtDomainsObservable.map { domain ->
                TxtDomainResolverCommand(domain, server, data, logger)
            }
        }
        val domOverHttpsObservable = domainUrlsObservable.concatMap { domainUrl ->
            txtDomainsObservable.map { domain ->
                HttpDomainResolverCommand(
                    domainUrl,
                    domain,
                    data,
                    logger
                )
            }
        }

        // DNS-over-HTTPS resolvers are tried before the plain DNS ones
        return Observable.concat(domOverHttpsObservable, txtObservable)
            .flatMapSingle(DomainResolverCommand::resolveDomains)
            .flatMap { Observable.fromIterable(it) }
            .distinct()
            .firstOrError()
    }

    fun getTxtDomain(
        txtDomain: String,
        decryptData: DecryptData = DecryptData()
    ): Single<String> = getRawTxtDomain(arrayOf(txtDomain), decryptData)

    fun getCheckedDomain(
        txtDomains: Array<String>,
        urlPart: String = "",
        decryptData: DecryptData = DecryptData(),
        scheme: String = "https://"
    ): Single<CheckedDomain> = checkTxtDomains(txtDomains, urlPart, decryptData, scheme)

}
