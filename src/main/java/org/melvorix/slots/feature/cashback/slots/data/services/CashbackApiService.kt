/*
 * Declares the Retrofit endpoints of the cashback feature, each returning an RxJava Observable of
 * its response model. Every call sends the token in the Authorization header and a lang query
 * parameter. The summ, payment and level calls also put an id into the URL path.
 */
package org.melvorix.slots.feature.cashback.slots.data.services

import vip.cashback.CashbackInfo
import cashback3.CashbackDefaultResponse
import cashback3.CashbackGetExperienceResponse
import cashback3.CashbackLevelsResponse
import cashback3.CashbackPaymentResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CashbackApiService {
    @GET("Loyalty/{cashbackid}/GetSummCashBack_auth")
    fun getSummCashback(
        @Header("Authorization") token: String,
        @Path("cashbackid") cashbackId: Int,
        @Query("lang") lang: String,
    ): Observable<CashbackDefaultResponse>

    @GET("Loyalty/{cashbackid}/PaymentCashBack_auth")
    fun paymentCashback(
        @Header("Authorization") token: String,
        @Path("cashbackid") id: Int,
        @Query("lang") lang: String,
    ): Observable<CashbackPaymentResponse>

    @GET("loyaltyservice/CashBackInfo_auth")
    fun getCashbackInfoAuth(
        @Header("Authorization") token: String,
        @Query("lang") lang: String,
    ): Observable<CashbackInfo>

    @GET("loyaltyservice/{cashbackid}/GetLevelInfo_auth")
    fun getLevelInfoCashback(
        @Header("Authorization") token: String,
        @Path("cashbackid") id: Int,
        @Query("lang") lang: String,
    ): Observable<CashbackLevelsResponse>

    /**
     * Unlike the summ and payment calls, this one has no path id and is identified only by the
     * token and lang.
     */
    @GET("Loyalty/GetExperience_auth")
    fun getExperienceCashback(
        @Header("Authorization") token: String,
        @Query("lang") lang: String,
    ): Observable<CashbackGetExperienceResponse>
}
