package com.melvorix.domainresolver.services

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url
import com.melvorix.domainresolver.models.DomainOverHttpsResponse as DnsResponse
import com.melvorix.domainresolver.models.CheckDomainAvailableResponse as DomainStatus
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

interface DomainResolverApiService {
    @GET
    fun checkDomainAvailability(
        @Url url: String
    ): Observable<Response<DomainStatus>>

    /**
     * mime defaults to application/dns-json, the JSON answer format requested from the public
     * resolvers in ResolverUrls.
     */
    @GET
    fun checkTxtOverHttps(
        @Url url: String,
        @Query("name") domain: String,
        @Header("Accept") mime:String = "application/dns-json"
    ): Single<DnsResponse>

    /**
     * The body comes back raw, with no converter mapping it to a model.
     */
    @GET
    fun charlesProxy(@Url url: String): Single<ResponseBody>

    @GET
    fun fiddlerProxy(@Url url: String): Single<ResponseBody>
}
