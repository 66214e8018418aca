package org.melvorix.slots.account.cashback.slots.services

import io.reactivex.Observable

import cashback.CashbackInfo

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import loyalty.Experience
import loyalty.LevelInfo
import loyalty.PaymentResponse
import loyalty.SummResponse

/**
 * Every call sends the caller's token as the Authorization header and a lang query parameter.
 * Paths under loyaltyservice and Loyalty differ in prefix and case, so both must be kept exactly
 * as written.
 */
interface CashbackApiService {

    @GET("loyaltyservice/CashBackInfo_auth")
    fun getCashbackInfoAuth(
        @Header("Authorization") token: String,
        @Query("lang") lang: String
    ): Observable<CashbackInfo>

    /**
     * cashbackid is inserted into the URL path, not sent as a query parameter.
     */
    @GET("loyaltyservice/{cashbackid}/GetLevelInfo_auth")
    fun getLevelInfoCashback(
            @Header("Authorization") token: String,
            @Path("cashbackid") cashbackid: Int,
            @Query("lang") lang: String
    ): Observable<LevelInfo>

    @GET("Loyalty/GetExperience_auth")
    fun getExperienceCashback(
            @Header("Authorization") token: String,
            @Query("lang") lang: String
    ): Observable<Experience>

    @GET("Loyalty/{cashbackid}/GetSummCashBack_auth")
    fun getSummCashback(
            @Header("Authorization") token: String,
            @Path("cashbackid") cashbackid: Int,
            @Query("lang") lang: String
    ): Observable<SummResponse>

    @GET("Loyalty/{cashbackid}/PaymentCashBack_auth")
    fun paymentCashback(
            @Header("Authorization") token: String,
            @Path("cashbackid") cashbackid: Int,
            @Query("lang") lang: String
    ): Observable<PaymentResponse>
}
