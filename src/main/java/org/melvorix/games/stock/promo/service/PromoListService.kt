/*
 * Retrofit declarations of the promo POST endpoints, each returning an RxJava Single with one
 * parsed response. Every call except the promo list takes the caller's token as the Authorization
 * header. The same PromoRequest body type serves both listing and buying promos.
 */
package org.melvorix.games.stock.promo.service

import com.drarorix.gamesmodel.common.models.base.BasePromoRequest
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResponse
import io.reactivex.Single
import org.melvorix.games.account.promocode.model.UserPromoCodeRequest
import org.melvorix.games.stock.promo.model.PromoRequest
import org.melvorix.games.stock.promo.model.response.PromoBonusDataResponse
import org.melvorix.games.stock.promo.model.response.PromoBuyDataResponse
import org.melvorix.games.stock.promo.model.response.PromoDataNewResponse
import org.melvorix.games.stock.promo.model.response.PromoShopResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PromoListService {
    /**
     * Fetches the user's promo code history, using a UserPromoCodeRequest as the body.
     */
    @POST("/MobileSecureX/MobileCheckUserPromoCode")
    fun getPromoHistoryList(
        @Header("Authorization") token: String, @Body body: UserPromoCodeRequest
    ): Single<PromoDataNewResponse>

    /**
     * The promo list is requested without a token, using a PromoRequest as its body.
     */
    @POST("/MobileOpen/Mobile_PromoShop_ListPromo2")
    fun getPromoList(@Body body: PromoRequest): Single<PromoShopResponse>

    /**
     * The balance query is sent with a BasePromoRequest body and parsed into GetBalanceResponse.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Generic/GetBalance")
    fun getBalance(@Header("Authorization") token: String, @Body body: BasePromoRequest): Single<GetBalanceResponse>

    @POST("/MobileSecureX/MobileBuyPromoShop")
    fun buyPromo(@Header("Authorization") token: String, @Body body: PromoRequest): Single<PromoBuyDataResponse>

    /**
     * Computes the promo bonus points from a generic BaseServiceRequest body.
     */
    @POST("/MobileSecureX/MobileCalcPointsBonus")
    fun getPromoBonus(@Header("Authorization") token: String, @Body body: BaseServiceRequest): Single<PromoBonusDataResponse>
}
