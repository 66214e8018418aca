/*
 * Fetches promo code history from a network service that ServiceGenerator builds, sending a token
 * and an optional promo code filter.
 */
package app.di.state

import app.network2.ServiceGenerator
import app.promocode2.PromoCodeInfo
import io.reactivex.Single
import org.melvorix.slots.feature.stockGames.promo.data.service.PromoListService
import promo.code.PromoCodeRequest

class PromoCodeRepository(
    serviceGenerator: ServiceGenerator
){
    /**
     * The service is requested from serviceGenerator on every call and is not stored.
     */
    private val service: () -> PromoListService = { serviceGenerator.getService(PromoListService::class) }

    /**
     * An empty promoCode is sent as null in PromoCodeRequest, so an empty string and no code are
     * treated the same.
     */
    fun getPromoHistory(
        token: String,
        promoCode: String
    ): Single<PromoCodeInfo> = service().getPromoHistoryList(
        token,
        PromoCodeRequest(
            promoCode.takeIf { it.isNotEmpty() }
        )
    )
}
