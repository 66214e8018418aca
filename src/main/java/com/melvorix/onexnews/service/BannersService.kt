/*
 * Declares the Retrofit calls for banner types, banners, rules, config, the actual domain and full
 * geo-IP data, each returning an RxJava 1 Observable. Paths that start with a slash resolve from
 * the host root, so they drop any path in the base URL. Paths without one resolve against that
 * base path.
 */
package com.melvorix.onexnews.service

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexnews.data.entity.BannerResponse
import com.melvorix.onexnews.data.entity.BannerTypeResponse
import com.melvorix.onexnews.data.entity.ConfigResponse
import com.melvorix.onexnews.data.entity.RulesRequest
import com.melvorix.onexnews.data.entity.TranslationResponse
import com.melvorix.onexnews.data.entity.info.ActualDomain
import com.melvorix.onexservice.data.models.BaseResponse
import geoip.GeoIpResponse as GeoIpFullResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface BannersService {

    @GET("/MobileOpen/GetBannerTypes")
    fun getBannerTypes(@Query("lng") languageCode: String): Observable<BannerTypeResponse>

    /**
     * version=1 is fixed in the path and is merged with the query values. Because types is marked
     * encoded, Retrofit puts the interval string into the URL unchanged, so the caller must escape
     * any reserved characters.
     */
    @GET("/MobileOpen/GetBanners?version=1")
    fun getBanners(
        @Query("partner") partner: Int,
        @Query("test") test: String,
        @Query("country") country: String,
        @Query(value = "types", encoded = true) interval: String,
        @Query("lng") lng: String,
        @Query("whence") whence: Int
    ): Observable<BannerResponse>

    /**
     * getRules and getConfig post the same RulesRequest to the same endpoint; only the type the
     * reply is parsed into differs.
     */
    @POST("/MobileOpen/GetRules")
    fun getRules(@Body request: RulesRequest): Observable<TranslationResponse>

    @POST("/MobileOpen/GetRules")
    fun getConfig(@Body request: RulesRequest): Observable<ConfigResponse>

    /**
     * The fixed id=2 travels with the sign and project_id queries.
     */
    @GET("ru/redirect/api/getactualdomain?id=2")
    fun getDomain(@Query(value = "sign") sign: String, @Query("project_id") projectId: Int): Observable<ActualDomain>

    /**
     * The payload and the ServerError both come back inside BaseResponse, so the caller unwraps
     * it.
     */
    @GET("Account/v1/GetGeoIp")
    fun getFullGeoIpInfo(@Query("Language") language: String): Observable<BaseResponse<GeoIpFullResponse, ServerError>>
}
