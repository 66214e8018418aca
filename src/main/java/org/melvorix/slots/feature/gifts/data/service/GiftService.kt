/*
 * Declares the Retrofit endpoints for the gifts screen: listing bonuses and offers, counting them,
 * changing a bonus status and redeeming a promo code. Each call takes the token as the
 * Authorization header and returns an RxJava Single that emits one parsed response or an error.
 * Bonus calls pass accId as a Long with the language as "lng". Offer calls pass accId as a String
 * and send their lang argument under the query name "fcountry".
 */
package org.melvorix.slots.feature.gifts.data.service

import app.bonus.model.BonusStatusResponse
import app.bonus.model.PromoCodeRequest
import gifts.response.BonusesResponse
import gifts.response.ActiveGiftsCountResponse
import app.lanmeno.LanmenoResponse
import io.reactivex.Single
import app.history2.ServerResponse
import app.promo.data2.PromoCodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftService {

    @GET("MobileB2/AvailablePlayerBonuses")
    fun availableBonuses(
        @Header("Authorization") token: String,
        @Query("accId") accId: Long,
        @Query("lng") lang: String,
        @Query("whence") whence: Int
    ): Single<BonusesResponse>

    @GET("MobileB2/CountBonusesAvailable")
    fun activeBonusesCount(
        @Header("Authorization") token: String,
        @Query("accId") accId: Long,
        @Query("lng") lang: String,
        @Query("whence") whence: Int
    ): Single<ActiveGiftsCountResponse>

    /**
     * The parameter named lang is sent as the "fcountry" query value, not "lng".
     */
    @GET("MobileF2/AvailableOffers")
    fun availableLanmeno(
        @Header("Authorization") token: String,
        @Query("accId") accId: String,
        @Query("fcountry") lang: String,
        @Query("whence") whence: Int
    ): Single<LanmenoResponse>

    @GET("MobileF2/CntAvailableOffers")
    fun activeLanmenoCount(
        @Header("Authorization") token: String,
        @Query("accId") accId: String,
        @Query("fcountry") lang: String,
        @Query("whence") whence: Int
    ): Single<ActiveGiftsCountResponse>

    /**
     * The status change is sent as a JSON-style body typed BonusStatusResponse, and the reply is
     * parsed as a full BonusesResponse.
     */
    @POST("MobileB2/ChangeStatus")
    fun setStatusBonus(
        @Header("Authorization") token: String,
        @Body bonusStatusResponse: BonusStatusResponse
    ): Single<BonusesResponse>

    /**
     * Kotlin callers that omit accept send the default media type in the Accept header; Java
     * callers must pass it, since the default is a Kotlin default argument.
     */
    @POST("promocode/UsePromocode")
    fun usePromocode(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String = "application/vnd.xenvelop+json",
        @Body promoCodeRequest: PromoCodeRequest
    ): Single<ServerResponse<PromoCodeResponse>>
}
