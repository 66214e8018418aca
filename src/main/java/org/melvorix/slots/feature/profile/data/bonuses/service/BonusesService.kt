/*
 * Declares the Retrofit endpoints for registration bonuses, the user's current bonuses, bonus
 * history and bonus choices or refusal. Each call is returned as an RxJava Observable, Single or
 * Completable, so nothing is sent until the caller subscribes. Authenticated calls take the token
 * as the Authorization header. Query, Body and form Field parameters are sent exactly as passed.
 */
package org.melvorix.slots.feature.profile.data.bonuses.service

import bonus.model.BonusRequest
import com.melvorix.onexuser.data.models.profile.registerbonuses.RegisterBonus
import com.melvorix.onexcore.data.errors.ServerError
import app.gifts.BonusListResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import app.request.ServiceRequest
import app.response.BaseResponse

interface BonusesService {
    /**
     * Returns Observable<Any>, so callers get no typed body and must interpret the result
     * themselves.
     */
    @GET("MobileOpen/GetRegisterBonus")
    fun getBonusPromotion(
        @Query("partner") partner: Int,
        @Query("lng") language: String
    ): io.reactivex.Observable<Any>

    @GET("Account/v1/Bonus/GetRegisterBonuses")
    fun getRegisterBonuses(
        @Query("partner") partner: Int,
        @Query("countryId") country: Int,
        @Query("currencyId") currency: Long,
        @Query("language") language: String
    ): io.reactivex.Observable<BaseResponse<List<RegisterBonus>, ServerError>>

    /**
     * The BonusRequest body is serialized by the converter configured on the Retrofit instance.
     */
    @POST("Account/v1/Bonus/ChangeRegisterBonus")
    fun changeRegisterBonus(
        @Header("Authorization") token: String,
        @Body model: BonusRequest
    ): io.reactivex.Observable<BaseResponse<Any, ServerError>>

    /**
     * Single emits one BonusesResponse, or an error if the request or parsing fails.
     */
    @GET("Account/v1/Bonus/GetRoleplayingBonus")
    fun getBonuses(
        @Header("Authorization") token: String,
        @Query("language") language: String
    ): Single<BonusesResponse>

    /**
     * countryId travels in the query string while the change itself travels in the request body.
     */
    @POST("Account/v1/Bonus/ChangeUserBonusAgreement")
    fun changeUserBonusAgreement(
        @Header("Authorization") token: String,
        @Query("countryId") countryId: Int,
        @Body model: bonusmodel.ChangeBonusRequest
    ): Single<BaseResponse<Any, ServerError>>

    /**
     * The from and to bounds are sent as two separate query values. whence and accid are passed
     * through unchanged.
     */
    @GET("MobileB2/BonusHistoryByDate")
    fun getBonusesHistoryByDate(
        @Header("Authorization") token: String,
        @Query("accid") accid: Long,
        @Query("lng") lng: String,
        @Query("whence") whence: Int,
        @Query("unixTimeUtcFrom") unixTimeUtcFrom: Long,
        @Query("unixTimeUtcTo") unixTimeUtcTo: Long
    ): io.reactivex.Observable<BonusListResponse>

    @POST("MobileSecureX/MobileBonusChoice")
    fun setBonusChoice(
        @Header("Authorization") token: String,
        @Body serviceRequest: ServiceRequest
    ): io.reactivex.Observable<Any>

    /**
     * FormUrlEncoded sends the id as a form field named Data. Completable reports only completion
     * or error and ignores any response body.
     */
    @FormUrlEncoded
    @POST("Account/v1/Bonus/CancelRoleplayingBonus")
    fun refuseBonus(
        @Header("Authorization") token: String,
        @Field("Data") id: Int
    ): Completable
}
