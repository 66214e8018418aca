package app.domain

import com.melvorix.domainresolver.models.CheckDomainAvailableResponse as DomainStatus
import com.melvorix.domainresolver.utils.DomainService
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.Observable as Observable2
import io.reactivex.ObservableSource as RxObservable

abstract class DomainChecker {

    // A domain is banned unless it answers 200 and, when a path is checked, reports itself available
    private fun mapAvailability(urlPath: String, url: String, it: Response<DomainStatus>): RxObservable<CheckedDomain> =
        if (it.code() == 200 && (urlPath.isEmpty() || it.body()?.isAvailable == true)) {
            Observable2.just(CheckedDomain(url))
        } else {
            Observable2.just(CheckedDomain(url, true))
        }

    protected fun checkDomain(
        url: String,
        urlPath: String,
        scheme: String
    ): Observable2<CheckedDomain> {
        val urlWithScheme = if (url.contains("://")) url else "$scheme$url"
        return DomainService.apiService.checkDomainAvailability("$urlWithScheme$urlPath")
            .onErrorReturn { toErrorResponse(it) }
            .flatMap { mapAvailability(urlPath, urlWithScheme, it) }
    }

    private fun toErrorResponse(it: Throwable): Response<DomainStatus> =
        Response.error(500, ResponseBody.create(null, ByteArray(0)))
}
