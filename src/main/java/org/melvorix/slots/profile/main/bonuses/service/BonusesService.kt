/*
 * Declares the Retrofit endpoints for bonuses: picking, listing and cancelling a user's bonuses,
 * reading bonus history for a time range, and reading or changing registration bonuses. Methods
 * that take an Authorization header expect the caller to pass the token string. The two
 * register-bonus reads send only query parameters. Results arrive as RxJava Observable or Single
 * streams. Some are left untyped as Any, one is a raw body, and others use ResultWrapper with
 * ServerError.
 */
package org.melvorix.slots.profile.main.bonuses.service

import bonuschoice.BonusChoiceRequest
import bonushistory.BonusHistoryResponse
import bonusrequest.BonusRequest
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import org.melvorix.slots.profile.main.bonuses.model.BonusesResponse
import registerbonus.ChangeBonusRequest
import registerbonus.RegisterBonus
import wrappers.ResultWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.melvorix.onexcore.data.errors.ServerError

interface BonusesService {
    @POST("MobileSecureX/MobileBonusChoice")
    fun setBonusChoice(
        @Header("Authorization") header: String,
        @Body request: BonusChoiceRequest
    ): Observable<Any>

    /**
     * The Kotlin parameter name pertner has no effect on the request, because the query key sent
     * is "partner".
     */
    @GET("MobileOpen/GetRegisterBonus")
    fun getBonusPromotion(
        @Query("partner") pertner: Int,
        @Query("lng") lng: String
    ): Observable<Any>

    /**
     * The reply is parsed into BonusesResponse, and as a Single it emits that one result or an
     * error.
     */
    @POST("MobileSecureX/MobileRoleplayingBonus")
    fun getBonuses(
        @Header("Authorization") header: String,
        @Body request: BonusRequest
    ): Single<BonusesResponse>

    /**
     * Returns the raw ResponseBody, so nothing in the reply is parsed here.
     */
    @POST("MobileSecureX/MobileUserBonusCancel")
    fun refuseBonus(
        @Header("Authorization") header: String,
        @Body request: BonusRequest
    ): Observable<ResponseBody>

    /**
     * The period is given as two UTC Unix-time values and sent together with accid, lng and whence
     * as query parameters.
     */
    @GET("MobileB2/BonusHistoryByDate")
    fun getBonusesHistoryByDate(
        @Header("Authorization") token: String,
        @Query("accid") accId: Long,
        @Query("lng") lng: String,
        @Query("whence") whence: Int,
        @Query("unixTimeUtcFrom") unixTimeUtcFrom: Long,
        @Query("unixTimeUtcTo") unixTimeUtcTo: Long
    ): Observable<BonusHistoryResponse>

    @GET("Account/v1/Bonus/GetRegisterBonuses")
    fun getRegisterBonuses(
        @Query("partner") partner: Int,
        @Query("countryId") countryId: Int,
        @Query("currencyId") currencyId: Long,
        @Query("language") language: String
    ): Observable<ResultWrapper<List<RegisterBonus>, ServerError>>

    @POST("Account/v1/Bonus/ChangeRegisterBonus")
    fun changeRegisterBonus(
        @Header("Authorization") token: String,
        @Body request: ChangeBonusRequest
    ): Observable<ResultWrapper<Any, ServerError>>

    /**
     * Unlike changeRegisterBonus, this call sends countryId as a query parameter beside the JSON
     * body, and it returns a Single instead of an Observable.
     */
    @POST("Account/v1/Bonus/ChangeUserBonusAgreement")
    fun changeUserBonusAgreement(
        @Header("Authorization") token: String,
        @Query("countryId") countryId: Int,
        @Body request: ChangeBonusRequest
    ): Single<ResultWrapper<Any, ServerError>>
}
