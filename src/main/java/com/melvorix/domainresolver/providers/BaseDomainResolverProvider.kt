package com.melvorix.domainresolver.providers

import com.melvorix.domainresolver.utils.Utils
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

abstract class BaseDomainResolverProvider {

    protected fun checkUrl(
        url: String,
        urlPath: String,
        scheme: String
    ): Single<CheckedDomain> {
        var checkingUrl = url
        if (!checkingUrl.contains("://")) {
            checkingUrl = scheme + url
        }

        return Utils.apiService.checkDomainAvailability("${checkingUrl}$urlPath")
            .firstOrError()
            // A failed request counts as a server error, so the domain is reported as banned
            .onErrorReturn {
                Response.error(
                    500,
                    ResponseBody.create(null, ByteArray(0))
                )
            }
            .flatMap { response ->
                when (response.code()) {
                    200 -> {
                        if (urlPath.isEmpty()) {
                            Single.just(CheckedDomain(checkingUrl, false))
                        } else {
                            response.body()?.let { jsonResponse ->
                                if (jsonResponse.isAvailable) {
                                    Single.just(CheckedDomain(checkingUrl, false))
                                } else {
                                    Single.just(CheckedDomain(checkingUrl, true))
                                }
                            } ?: run {
                                Single.just(CheckedDomain(checkingUrl, true))
                            }
                        }
                    }
                    else -> {
                        Single.just(CheckedDomain(checkingUrl, true))
                    }
                }
            }
    }

}
