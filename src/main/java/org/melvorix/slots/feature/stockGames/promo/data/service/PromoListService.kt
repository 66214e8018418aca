/*
 * Declares Retrofit POST endpoints for the promo feature, and each one returns an RxJava Single
 * that emits the decoded response body once or signals an error. Every method except getPromoList
 * puts the caller's token in the Authorization header, so those calls need a token string from the
 * caller.
 */
package org.melvorix.slots.feature.stockGames.promo.data.service

import games.GameIdRequest
import io.reactivex.Single
import org.melvorix.core.data.RotationResponse
import promo.code.PromoCodeRequest
import app.promocode2.ObjectDataResponse as GpResult
import app.promocode2.PromoCodeInfo
import app.promocode2.PromoCodeResponse
import app.promocode2.XCoinsResponse
import app.promocode.PartnerRequest
import request.BaseRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PromoListService {

    @POST("/1xGamesPromoBonusServiceAuthorization/Generic/GetBalance")
    fun getBalance(
        @Header("Authorization") token: String,
        @Body request: GameIdRequest
    ): Single<RotationResponse>

    /**
     * GpResult is the import alias for ObjectDataResponse, and this list call is the only one here
     * sent without an Authorization header.
     */
    @POST("/MobileOpen/Mobile_PromoShop_ListPromo2")
    fun getPromoList(@Body body: PartnerRequest): Single<GpResult>

    /**
     * Takes the same PartnerRequest body type as getPromoList but posts it to a different path and
     * decodes a PromoCodeResponse.
     */
    @POST("/MobileSecureX/MobileBuyPromoShop")
    fun buyPromo(
        @Header("Authorization") token: String,
        @Body request: PartnerRequest
    ): Single<PromoCodeResponse>

    @POST("/MobileSecureX/MobileCheckUserPromoCode")
    fun getPromoHistoryList(
        @Header("Authorization") token: String,
        @Body request: PromoCodeRequest
    ): Single<PromoCodeInfo>

    @POST("/MobileSecureX/MobileCalcPointsBonus")
    fun getPromoBonus(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Single<XCoinsResponse>

}
