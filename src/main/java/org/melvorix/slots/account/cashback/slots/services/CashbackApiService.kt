/*
 * Declares the Retrofit interface for the loyalty cashback endpoints. Each method issues a GET
 * with the caller's token in the Authorization header and a lang query parameter, and returns an
 * RxJava Observable of the parsed response. Three calls also put an Int cashback id into the URL
 * path. The interface keeps no state; Retrofit builds its implementation.
 */
package org.melvorix.slots.account.cashback.slots.services

import io.reactivex.Observable

import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackInfoAuthResponce

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import org.melvorix.slots.account.cashback.slots.models.response.CashbackGetExperienceResponse
import org.melvorix.slots.account.cashback.slots.models.response.CashbackGetLevelInfoResponse
import org.melvorix.slots.account.cashback.slots.models.response.CashbackPaymentResponse
import org.melvorix.slots.account.cashback.slots.models.response.CashbackSum

interface CashbackApiService {

    /**
     * The token string is sent as given, so any scheme prefix must already be part of it.
     */
    @GET("loyaltyservice/CashBackInfo_auth")
    fun getCashbackInfoAuth(
        @Header("Authorization") token: String,
        @Query("lang") lang: String
    ): Observable<CashbackInfoAuthResponce>

    /**
     * The Int replaces {cashbackid}; for example, 7 gives
     * loyaltyservice/7/GetLevelInfo_auth?lang=... relative to the base URL.
     */
    @GET("loyaltyservice/{cashbackid}/GetLevelInfo_auth")
    fun getLevelInfoCashback(
            @Header("Authorization") token: String,
            @Path("cashbackid") cashbackid: Int,
            @Query("lang") lang: String
    ): Observable<CashbackGetLevelInfoResponse>

    /**
     * Paths are sent as written, so the "Loyalty" prefix here and the "loyaltyservice" prefix
     * above are separate routes.
     */
    @GET("Loyalty/GetExperience_auth")
    fun getExperienceCashback(
            @Header("Authorization") token: String,
            @Query("lang") lang: String
    ): Observable<CashbackGetExperienceResponse>

    @GET("Loyalty/{cashbackid}/GetSummCashBack_auth")
    fun getSummCashback(
            @Header("Authorization") token: String,
            @Path("cashbackid") cashbackid: Int,
            @Query("lang") lang: String
    ): Observable<CashbackSum>

    @GET("Loyalty/{cashbackid}/PaymentCashBack_auth")
    fun paymentCashback(
            @Header("Authorization") token: String,
            @Path("cashbackid") cashbackid: Int,
            @Query("lang") lang: String
    ): Observable<CashbackPaymentResponse>
}
