package org.melvorix.slots.geo.services

import geodata.CasesModule
import org.melvorix.slots.geo.models.responses.AllowedCountryResponse
import geodata.CountriesResponse
import geoip.GeoIp
import io.reactivex.Single
import phonemask.PhoneMask
import com.melvorix.onexservice.data.models.BaseResponse as ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Retrofit endpoints; each Single sends its request only when subscribed to.
 */
interface GeoService {
    @GET("LongCache/CheckBlock")
    fun checkBlock(
        @Query("partner") partner: Int,
        @Query("gr") group: Int,
        @Query("whence") whence: Int,
        @Query("country") country: Int,
        @Query("lng") lang: String
    ): Single<ResultWrapper<CasesModule, ServerError>>


    @GET("Account/v1/GetGeoIp")
    fun getFullGeoIpInfo(
        @Query("Language") lang: String
    ): Single<ResultWrapper<GeoIp, ServerError>>

    @GET("Account/v1/GetGeoIp")
    fun getFullGeoIpInfo2(@retrofit2.http.Query("Language") lang: String): Single<ResultWrapper<GeoIp, ServerError>>

    @GET("MobileOpen/MbAllowedCountries")
    fun getAllowedCountries(
        @Query("partner") partner: Int,
        @Query("gr") group: Int,
        @Query("whence") whence: Int,
        @Query("country") country: Int,
        @Query("lng") lang: String
    ): Single<ResultWrapper<List<AllowedCountryResponse>, ServerError>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. The body is not wrapped in ResultWrapper.
     */
    @GET("/MobileOpen/Mobile_geocityFull")
    fun loadGeoDataFull(
        @Query("arg1") arg1: Int,
        @Query("arg2") arg2: Int,
        @Query("lng") lng: String
    ): Single<CountriesResponse>

    /**
     * Query keys here are "language" and "group", not the "lng" and "gr" used by the other
     * endpoints.
     */
    @GET("Account/v1/GetPhoneMasks")
    fun getPhoneMask(
        @Query("language") language: String,
        @Query("partner") partnerId: Int,
        @Query("group") group: Int,
        @Query("whence") whence: Int
    ): Single<ResultWrapper<List<PhoneMask>, ServerError>>

}
