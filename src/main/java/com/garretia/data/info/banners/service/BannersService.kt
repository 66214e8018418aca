/*
 * Declares the Retrofit endpoints the banners layer calls: a domain lookup, rule and config
 * translations, banner lists and single banners, banner types and a web token. Every call returns
 * an RxJava Single, so nothing is sent until it is subscribed. Every method except getDomain takes
 * an Accept parameter whose default value is sent whenever a Kotlin caller omits it, and those
 * methods get their results wrapped in DataResponse.
 */
package com.garretia.data.info.banners.service

import banner.response.BannerImagesResponse
import banner.response.BannerResponse
import banner.response.BannerTitleEntry
import banner.response.BannerTranslationEntry
import app.network.model.DomainCheckResponse
import io.reactivex.Single
import app.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BannersService {

    /**
     * The path already carries id=2; Retrofit appends sign and project_id after it.
     */
    @GET("ru/redirect/api/getactualdomain?id=2")
    fun getDomain(
        @Query("sign") sign: String,
        @Query("project_id") projectId: Int,
    ): Single<DomainCheckResponse>

    @GET("translate/v1/mobile/GetRules")
    fun getRules(
        @Query("ids") ids: String,
        @Query("lng") lng: String,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Single<DataResponse<List<BannerTitleEntry>>>

    /**
     * Uses the same endpoint as getRules; only the element type the converter decodes the list
     * into differs.
     */
    @GET("translate/v1/mobile/GetRules")
    fun getConfig(
        @Query("ids") ids: String,
        @Query("lng") lng: String,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Single<DataResponse<List<BannerTranslationEntry>>>

    /**
     * types is sent unencoded, so the caller must pass text that is already valid in a query
     * string.
     */
    @GET("translate/v1/mobile/GetBanners")
    fun getBanners(
        @Query("partner") partnerId: Int,
        @Query("country") country: String,
        @Query("types", encoded = true) types: String,
        @Query("lng") lng: String,
        @Query("whence") whence: Int,
        @Query("vers") version: Int,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Single<DataResponse<List<BannerResponse>>>

    /**
     * Unlike getBanners, vers defaults to 2 here, so callers may omit it.
     */
    @GET("translate/v1/mobile/GetTestBanners")
    fun getTestBanners(
        @Query("partner") partnerId: Int,
        @Query("country") country: String,
        @Query("types", encoded = true) types: String,
        @Query("lng") lng: String,
        @Query("whence") whence: Int,
        @Query("vers") version: Int = 2,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Single<DataResponse<List<BannerResponse>>>

    @GET("translate/v1/mobile/GetBannerById")
    fun getBannerById(
        @Query("id") id: Int,
        @Query("lng") lng: String,
        @Query("fcountry") country: Int,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Single<DataResponse<BannerResponse>>

    /**
     * A null Authorization value makes Retrofit leave the header out of the request.
     */
    @POST("webapi/mobile/v1/token/auth")
    fun getWebToken(
        @Header("Authorization") header: String?,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ): Single<DataResponse<String>>

    @GET("translate/v1/mobile/GetBannerTypes")
    fun getBannerTypes(
        @Query("lng") lang: String,
        @Header("Accept") acceptHeader: String = "application/vnd.xenvelop+json"
    ) : Single<DataResponse<List<BannerImagesResponse>>>

}
