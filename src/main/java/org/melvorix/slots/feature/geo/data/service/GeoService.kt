/*
 * Retrofit interface for geo lookups, each call an RxJava Single performing a GET. Most endpoints
 * return BaseResponse with ServerError; the city and region endpoints return the envelope type
 * that GeoRepository validates, and country lists come back as CountryList or CountryEntry lists.
 */
package org.melvorix.slots.feature.geo.data.service

import app.access.restriction.AccessStatus
import com.melvorix.onexcore.data.errors.ServerError
import app.country.CountryEntry
import app.country.CountryList
import geoip.GeoIpResponse
import io.reactivex.Single
import org.melvorix.slots.feature.geo.data.GeoRegionCityResponse
import com.melvorix.onexuser.data.models.phone.PhoneMaskResponse
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GeoService {

    /**
     * A leading slash resolves this path against the host root, dropping any path in the base URL,
     * unlike the relative paths below.
     */
    @GET("/MobileOpen/Mobile_geocityFull")
    fun loadGeoDataFull(
        @Query("arg1") arg1: Int,
        @Query("arg2") rs: Int,
        @Query("lng") lang: String
    ): Single<CountryList>


    @GET("LongCache/CheckBlock")
    fun checkBlock(
        @Query("partner") partner: Int,
        @Query("gr") group: Int,
        @Query("whence") whence: Int,
        @Query("country") country: Int,
        @Query("lng") lng: String
    ): Single<BaseResponse<AccessStatus, ServerError>>

    @GET("MobileOpen/MbAllowedCountries")
    fun getAllowedCountries(
        @Query("partner") partner: Int,
        @Query("gr") group: Int,
        @Query("whence") whence: Int,
        @Query("country") country: Int,
        @Query("lng") lng: String
    ): Single<BaseResponse<List<CountryEntry>, ServerError>>

    /**
     * Sends a fixed Accept media type by default; callers may override it through the accept
     * argument.
     */
    @GET("RestCoreService/v1/mb/GetGeoCityFullInfo")
    fun getCityFullInfo(
        @Query("lng") lng: String,
        @Query("lastUpdate") lastUpdate: Long,
        @Query("regionId") regionId: Int,
        @Header("Accept") accept: String = "application/vnd.xenvelop+json"
    ): Single<GeoRegionCityResponse>

    /**
     * A null language drops the Language parameter from the URL, as Retrofit skips null query
     * values.
     */
    @GET("Account/v1/GetGeoIp")
    fun getFullGeoIpInfo(
        @Query("Language") lang: String?
    ): Single<BaseResponse<GeoIpResponse, ServerError>>

    /**
     * Calls the same endpoint with the same query as getFullGeoIpInfo.
     */
    @GET("Account/v1/GetGeoIp")
    fun getFullGeoIpInfo2(
        @Query("Language") lang: String?
    ): Single<BaseResponse<GeoIpResponse, ServerError>>


    @GET("Account/v1/GetPhoneMasks")
    fun getPhoneMask(
        @Query("language") language: String,
        @Query("partner") partner: Int,
        @Query("group") group: Int,
        @Query("whence") whence: Int
    ): Single<BaseResponse<List<PhoneMaskResponse>, ServerError>>

    /**
     * Region counterpart of getCityFullInfo, keyed by countryId instead of regionId.
     */
    @GET("RestCoreService/v1/mb/GetGeoRegionFullInfo")
    fun getRegionFullInfo(
        @Query("lng") lng: String,
        @Query("lastUpdate") lastUpdate: Long,
        @Query("countryId") countryId: Int,
        @Header("Accept") accept: String = "application/vnd.xenvelop+json"
    ): Single<GeoRegionCityResponse>
}
