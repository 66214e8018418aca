/*
 * Declares a Retrofit API for the gifts area in which each method maps to one HTTP endpoint, sends
 * the caller's token in the Authorization header and returns an RxJava Single that emits one
 * parsed response or an error. Counts and lists come in pairs: bonuses take a numeric account id
 * and lng, while lanmeno offers take a string id and fcountry. setStatusBonus and usePromocode
 * post a body instead of query parameters.
 */
package org.melvorix.slots.account.gifts.service

import io.reactivex.Single
import org.melvorix.slots.account.gifts.models.response.bonus.BonusesResponse
import org.melvorix.slots.account.gifts.models.response.bonus.ActiveGiftsCountResponse
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse
import org.melvorix.slots.account.gifts.models.requests.SetStatusBonusRequest
import org.melvorix.slots.account.gifts.models.requests.UsePromocodeRequest
import org.melvorix.slots.account.gifts.models.response.lanmeno.LanmenoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftService {
    /**
     * The wire names differ from the Kotlin names: the id goes out as accId and the mobile value
     * as whence.
     */
    @GET("MobileB2/CountBonusesAvailable")
    fun activeBonusesCount(
        @Header("Authorization") token: String,
        @Query("accId") id: Long,
        @Query("lng") lng: String,
        @Query("whence") mobile: Int
    ): Single<ActiveGiftsCountResponse>

    @GET("MobileF2/CntAvailableOffers")
    fun activeLanmenoCount(
        @Header("Authorization") token: String,
        @Query("accId") id: String,
        @Query("fcountry") fcountry: String,
        @Query("whence") mobile: Int
    ): Single<ActiveGiftsCountResponse>

    @GET("MobileB2/AvailablePlayerBonuses")
    fun availableBonuses(
        @Header("Authorization") token: String,
        @Query("accId") id: Long,
        @Query("lng") lng: String,
        @Query("whence") mobile: Int
    ): Single<BonusesResponse>

    @GET("MobileF2/AvailableOffers")
    fun availableLanmeno(
        @Header("Authorization") token: String,
        @Query("accId") id: String,
        @Query("fcountry") fcountry: String,
        @Query("whence") mobile: Int
    ): Single<LanmenoResponse>

    @POST("MobileB2/ChangeStatus")
    fun setStatusBonus(
        @Header("Authorization") token: String,
        @Body statusRequest: SetStatusBonusRequest
    ): Single<BonusesResponse>

    /**
     * Accept defaults to a fixed media type, and because it comes before the body parameter,
     * Kotlin callers that omit it must pass promocodeRequest by name.
     */
    @POST("promocode/UsePromocode")
    fun usePromocode(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String = "application/vnd.xenvelop+json",
        @Body promocodeRequest: UsePromocodeRequest
    ): Single<BaseResponse>
}
