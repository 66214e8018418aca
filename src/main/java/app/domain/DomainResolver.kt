package app.domain

import app.domain2.HttpDomainResolver
import app.domain2.TxtDomainResolver
import com.melvorix.domainresolver.models.DecryptData as CryptoParams
import com.melvorix.domainresolver.utils.DomainOverHttpsUtils
import com.melvorix.onexcore.BadDataResponseException
import io.reactivex.Notification as RxNotification
import io.reactivex.Observable as Observable2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import net.quameren.StringCallback
import org.xbill.DNS.ResolverConfig
import io.reactivex.ObservableSource as RxObservable

class DomainResolver(private val logger: StringCallback) : DomainChecker() {

    // Public DNS servers (or those named by DomainOverHttpsUtils.DNS_PROPERTY), followed by the
    // system resolver when one is configured
    private val servers = DomainOverHttpsUtils.setting(DomainOverHttpsUtils.DNS_PROPERTY, arrayOf("8.8.8.8", "1.1.1.1")) +
            if (ResolverConfig.getCurrentConfig().server().isNullOrEmpty()) {
                emptyArray<String>()
            } else {
                arrayOf(ResolverConfig.getCurrentConfig().server())
            }

    private val subject: PublishSubject<RxNotification<CheckedDomain>> = PublishSubject.create()

    private val disposables = CompositeDisposable()
    private var reachable = false

    fun resolve(
        txtDomains: Array<String>,
        urlPart: String,
        decryptData: CryptoParams,
        scheme: String = "https://"
    ) {
        disposables.add(
            resolveAll(txtDomains, decryptData)
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it.toList() }
                .flatMap { resolveDomain(urlPart, scheme, it) }
                .toList()
                .map { it.map { it.banned } }
                .doOnSuccess { it.onResult() }
                .doOnError { subject.onNext(RxNotification.createOnError(IndexOutOfBoundsException())) }
                .subscribe({ }, { it.printStackTrace() })
        )
    }

    fun reset() {
        disposables.clear()
        reachable = false
    }

    fun resolveTxt(txtDomain: String, decryptData: CryptoParams): Observable2<List<String>> {
        return resolveAll(arrayOf(txtDomain), decryptData)
    }

    fun getDomains(): Observable2<CheckedDomain> = subject.map { it.unwrap() }

    private fun resolveDomain(
        urlPart: String,
        scheme: String,
        it: String
    ) = checkDomain(it, urlPart, scheme).doOnNext { it.onCheckedDomain() }

    private fun CheckedDomain.onCheckedDomain() {
        if (!banned) reachable = true
        subject.onNext(RxNotification.createOnNext(this))
    }

    private fun resolveAll(
        ss: Array<String>,
        decryptData: CryptoParams
    ): Observable2<List<String>> {
        val txtNotes = Observable2.fromIterable(ss.toList())
        val dnsServers = Observable2.fromIterable(servers.toList())
        val httpServers = Observable2.fromIterable(DomainOverHttpsUtils.getUrls().toList())

        val dnsResolvers = dnsServers.concatMap { mapDnsServers(txtNotes, decryptData, it) }
        val httpResolvers = httpServers.concatMap { mapHttpServers(txtNotes, decryptData, it) }

        return Observable2.concat(httpResolvers, dnsResolvers)
            .flatMapSingle { it.resolveDomains() }
            .map { it.toList() }
            .distinct()
    }

    private fun mapDnsServers(
        txtNotes: Observable2<String>,
        decryptData: CryptoParams,
        dnsServer: String
    ): RxObservable<TxtDomainResolver> {
        return txtNotes.map { buildDnsNote(dnsServer, decryptData, it) }
    }

    private fun mapHttpServers(
        txtNotes: Observable2<String>,
        decryptData: CryptoParams,
        httpServer: String
    ): RxObservable<HttpDomainResolver> {
        return txtNotes.map { buildHttpNote(httpServer, decryptData, it) }
    }

    private fun buildDnsNote(
        dnsServer: String,
        decryptData: CryptoParams,
        it: String
    ) = TxtDomainResolver(it, dnsServer, decryptData, logger)

    private fun buildHttpNote(
        httpServer: String,
        decryptData: CryptoParams,
        it: String
    ) = HttpDomainResolver(httpServer, it, decryptData, logger)

    private fun onError() {
        if (!reachable)
            subject.onNext(RxNotification.createOnError(IndexOutOfBoundsException()))
    }

    private fun List<Any>.onResult() {
        if (isEmpty()) onError()
        if(any { it is Boolean && it }) {
            onError()
        }
    }

    companion object {
        private fun RxNotification<CheckedDomain>.unwrap(): CheckedDomain {
            return if (isOnError()) throw (getError() ?: BadDataResponseException())
            else getValue()!!
        }
    }

}
