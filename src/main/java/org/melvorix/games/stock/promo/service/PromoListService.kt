package org.melvorix.games.stock.promo.service

import balancerequests.BalanceRequest
import bonusrequests.PromoBonusRequest
import historyrequests.PromoHistoryRequest
import io.reactivex.Single
import promobonus.BalanceResponse
import promorequests.BuyPromoRequest
import promoresponses.BuyPromoResponse
import promoresponses.PromoBonusResponse
import promoresponses.PromoHistoryResponse
import promoresponses.PromoListResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit API for the promo shop. Every endpoint except getPromoList sends the user's token in
 * the Authorization header.
 */
interface PromoListService {
    @POST("/MobileSecureX/MobileCheckUserPromoCode")
    fun getPromoHistoryList(
        @Header("Authorization") token: String, @Body body: PromoHistoryRequest
    ): Single<PromoHistoryResponse>

    /**
     * The promo list is requested without a token, using a BuyPromoRequest as its body.
     */
    @POST("/MobileOpen/Mobile_PromoShop_ListPromo2")
    fun getPromoList(@Body body: BuyPromoRequest): Single<PromoListResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/Generic/GetBalance")
    fun getBalance(@Header("Authorization") token: String, @Body body: BalanceRequest): Single<BalanceResponse>

    @POST("/MobileSecureX/MobileBuyPromoShop")
    fun buyPromo(@Header("Authorization") token: String, @Body body: BuyPromoRequest): Single<BuyPromoResponse>

    @POST("/MobileSecureX/MobileCalcPointsBonus")
    fun getPromoBonus(@Header("Authorization") token: String, @Body body: PromoBonusRequest): Single<PromoBonusResponse>
}
