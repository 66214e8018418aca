package com.melvorix.domainresolver.services

import im0.f_2
import im0.i_2
import im0.t
import im0.y_2
import models.DnsResponse
import models.DomainStatus
import mu.o_2
import mu.v_2
import okhttp3.ResponseBody
import retrofit2.Response

interface DomainResolverApiService {
    @f_2
    fun checkDomainAvailability(
        @y_2 url: String
    ): o_2<Response<DomainStatus>>

    /**
     * mime defaults to application/dns-json, the JSON answer format requested from the public
     * resolvers in ResolverUrls.
     */
    @f_2
    fun checkTxtOverHttps(
        @y_2 url: String,
        @t("name") domain: String,
        @i_2("Accept") mime:String = "application/dns-json"
    ): v_2<DnsResponse>

    /**
     * The body comes back raw, with no converter mapping it to a model.
     */
    @f_2
    fun charlesProxy(@y_2 url: String): v_2<ResponseBody>

    @f_2
    fun fiddlerProxy(@y_2 url: String): v_2<ResponseBody>
}
