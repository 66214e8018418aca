package com.melvorix.domainresolver.services

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url
import models.DnsResponse
import models.DomainStatus
import mu.o_2
import mu.v_2
import okhttp3.ResponseBody
import retrofit2.Response

interface DomainResolverApiService {
    @GET
    fun checkDomainAvailability(
        @Url url: String
    ): o_2<Response<DomainStatus>>

    /**
     * mime defaults to application/dns-json, the JSON answer format requested from the public
     * resolvers in ResolverUrls.
     */
    @GET
    fun checkTxtOverHttps(
        @Url url: String,
        @Query("name") domain: String,
        @Header("Accept") mime:String = "application/dns-json"
    ): v_2<DnsResponse>

    /**
     * The body comes back raw, with no converter mapping it to a model.
     */
    @GET
    fun charlesProxy(@Url url: String): v_2<ResponseBody>

    @GET
    fun fiddlerProxy(@Url url: String): v_2<ResponseBody>
}
