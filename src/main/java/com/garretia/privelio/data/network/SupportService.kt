package com.garretia.privelio.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import support.response.InfoResponse
import support.response.LimitsResponse
import support.response.SupportResponse
import support.response.TextResponse

/**
 * The support chat's REST service (FAQ and answers); token is the chat's REST token.
 */
interface SupportService {
    @GET("answers/{id}")
    fun getAnswer(@Header(AUTHORIZATION) token: String, @Path("id") id: String): Single<SupportResponse<TextResponse>>

    @GET("faq/enabled")
    fun getFaqEnabled(@Header(AUTHORIZATION) token: String): Single<SupportResponse<Boolean>>

    @GET("faq/items")
    fun getFaqItems(@Header(AUTHORIZATION) token: String, @Query("text") text: String): Single<SupportResponse<List<InfoResponse>>>

    @GET("faq/search")
    fun getFaqSearch(@Header(AUTHORIZATION) token: String, @Query("text") text: String): Single<SupportResponse<List<InfoResponse>>>

    @GET("faq/limits")
    fun getFaqSearchConfig(@Header(AUTHORIZATION) token: String): Single<SupportResponse<LimitsResponse>>

    @GET("faq/tops")
    fun getFaqTops(@Header(AUTHORIZATION) token: String): Single<SupportResponse<List<TextResponse>>>

    companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
