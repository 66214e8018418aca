/*
 * Declares the Retrofit endpoints for geo, blocking, allowed-country and phone-mask lookups, each
 * returning an RxJava Single that emits one response or an error. Most results come wrapped in
 * ResultWrapper with ServerError as the error type, while loadGeoDataFull returns its body
 * unwrapped.
 */
package org.melvorix.slots.geo.services

import org.melvorix.slots.geo.models.response.CheckBlockResponse
import org.melvorix.slots.geo.models.responses.AllowedCountryResponse
import org.melvorix.slots.geo.models.responses.GeoResponse
import geoip.GeoIp
import geoip.GeoIpResponse
import io.reactivex.Single
import com.melvorix.onexuser.data.models.phone.PhoneMaskResponse
import com.melvorix.onexservice.data.models.BaseResponse as ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import com.melvorix.onexcore.data.errors.ServerError

interface GeoService {
    /**
     * Takes the same partner, gr, whence, country and lng query set as getAllowedCountries.
     */
    @GET("LongCache/CheckBlock")
    fun checkBlock(
        @Query("partner") partner: Int,
        @Query("gr") group: Int,
        @Query("whence") whence: Int,
        @Query("country") country: Int,
        @Query("lng") lang: String
    ): Single<ResultWrapper<CheckBlockResponse, ServerError>>


    /**
     * Both this method and getFullGeoIpInfo2 call the same endpoint and differ only in the type
     * the body is parsed into.
     */
    @GET("Account/v1/GetGeoIp")
    fun getFullGeoIpInfo(
        @Query("Language") lang: String
    ): Single<ResultWrapper<GeoIpResponse, ServerError>>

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
     * The leading slash makes Retrofit resolve this path from the host root rather than under the
     * base URL's path.
     */
    @GET("/MobileOpen/Mobile_geocityFull")
    fun loadGeoDataFull(
        @Query("arg1") arg1: Int,
        @Query("arg2") arg2: Int,
        @Query("lng") lng: String
    ): Single<GeoResponse>

    @GET("Account/v1/GetPhoneMasks")
    fun getPhoneMask(
        @Query("language") language: String,
        @Query("partner") partnerId: Int,
        @Query("group") group: Int,
        @Query("whence") whence: Int
    ): Single<ResultWrapper<List<PhoneMaskResponse>, ServerError>>

}
