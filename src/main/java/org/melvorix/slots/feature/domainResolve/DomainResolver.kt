package org.melvorix.slots.feature.domainResolve

import com.melvorix.domainresolver.models.DecryptData as CryptoParams
import com.melvorix.domainresolver.utils.CryptoDomainUtils as DecryptUtils
import app.domain.CheckedDomain
import app.domain.DomainResolver as TxtProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import net.quameren.StringCallback
import org.melvorix.slots.data.settings.AppInfoSource
import org.melvorix.slots.util.Keys
import org.melvorix.slots.util.Security
import recovery.DomainRecoverRepository

class DomainResolver(
    private val txtProvider: TxtProvider,
    private val logger: StringCallback,
    private val security: Security,
    private val domainRecoverRepository: DomainRecoverRepository,
    private val appSettingsManager: AppInfoSource
) {

    private fun domainOrFallback(domain: String): Maybe<String> {
        return if (domain.isEmpty()) checkTxtDomains() else Maybe.just(domain)
    }

    private fun getPartnerKeys(group: DomainGroup): Array<String> = when (group) {
        DomainGroup.PARTNER_LOW_THEN_10K -> arrayOf(Keys.getPartnerLowThen10k())
        DomainGroup.PARTNER_MORE_THEN_10K -> arrayOf(Keys.getPartnerMoreThen10k())
        DomainGroup.LOW_THEN_1K -> arrayOf(Keys.getLowThen1k())
        DomainGroup.MORE_THEN_1K -> arrayOf(Keys.getMoreThen1k())
        DomainGroup.URAL_PLUS -> arrayOf(Keys.getUralPlus())
        DomainGroup.URAL_MINUS -> arrayOf(Keys.getUralMinus())
        DomainGroup.VIP -> arrayOf(Keys.getVip())
        DomainGroup.DEFAULT -> arrayOf(Keys.getPartnerLowThen10k())
    }

    /**
     * The region selects one DomainGroup with exactly one key, and DEFAULT reuses the
     * partner-under-10k key. Each key is decrypted with the security IV and key.
     */
    private fun decryptKeys(): Array<String> {
        return getPartnerKeys(DomainGroup.fromRegion(appSettingsManager.getRegion()))
            .map { DecryptUtils.decrypt(it, CryptoParams(security.getIV(), security.getKey())) }
            .toTypedArray()
    }

    private val defaultCrypto by lazy { CryptoParams() }

    private val securityCrypto by lazy { CryptoParams(security.getIV(), security.getKey()) }

    /**
     * An empty default domain runs the TXT check. Any domain that results is then persisted for
     * recovery.
     */
    fun resolveDomain(): Maybe<String> {
        return Maybe.just(getDefaultDomain())
            .doOnComplete(::runSaveEmptyDomain)
            .flatMap { domain -> domainOrFallback(domain) }
            .doOnSuccess(::saveResolvedDomain)
    }

    private fun checkTxtDomains(): Maybe<String> {

        // The first non-banned domain wins. With no active domain found, the subject carries an
        // error and nothing is saved.
        val result = txtProvider
            .getDomains()
            .doOnNext(::logDomainStatus)
            .filter(::isActiveDomain)
            .doOnNext(::handleDomainResult)
            .doOnError(::handleTxtError)
            .map(CheckedDomain::domain)
            .firstElement()
            .doOnSuccess(::logCheckedDomain)
        // Starts the check; checked domains are delivered through the domain subject above.
        txtProvider.resolve(
            decryptKeys(),
            "/static/status.json",
            CryptoParams(security.getIV(), security.getKey())
        )
        return result
    }

    /**
     * Only the domain itself is decrypted with the security params. The TXT lookup uses default
     * CryptoParams.
     */
    fun resolveSipDomains(sipDomain: String): Observable<List<String>> {
        return txtProvider.resolveTxt(
            decryptDomain(domain = sipDomain),
            defaultCrypto
        )
    }

    private fun saveDomain(domain: String) {
        domainRecoverRepository.saveDomain(domain)
    }

    private fun handleTxtError(e: Throwable?) {
        txtProvider.reset()
    }

    private fun saveResolvedDomain(domain: String) = saveDomain(domain)

    private fun runSaveEmptyDomain() = saveEmptyDomain()

    private fun saveEmptyDomain() = domainRecoverRepository.saveDomain(getDefaultDomain())

    private fun getDefaultDomain(): String = ""

    private fun logCheckedDomain(domain: String) {
        logger.onResult("checkTxtDomain.limit(1) --> $domain")
    }

    private fun decryptDomain(domain: String): String = DecryptUtils.decrypt(domain, securityCrypto)

    private fun isActiveDomain(domain: CheckedDomain): Boolean = !domain.banned

    private fun handleDomainResult(domain: CheckedDomain) {
        txtProvider.reset()
    }

    private fun logDomainStatus(domain: CheckedDomain) {
        logger.onResult("${domain.domain} - ${if (domain.banned) "banned" else "active"}")
    }
}
