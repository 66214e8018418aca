/*
 * Wraps a promo code in a request body and sends it with the token to the promo list service,
 * returning the service's Single unchanged.
 */
package org.melvorix.games.account.promocode.repository

import com.melvorix.onexcore.data.network.ServiceGenerator
import io.reactivex.Single
import org.melvorix.games.account.promocode.model.UserPromoCodeRequest
import org.melvorix.games.stock.promo.model.response.PromoDataNewResponse
import org.melvorix.games.stock.promo.service.PromoListService

class PromoListRepository(serviceGenerator: ServiceGenerator) {

    /**
     * The lambda runs on every call, so the service is fetched from the generator each time rather
     * than once at construction.
     */
    private val service: () -> PromoListService = {
        serviceGenerator.getService(PromoListService::class)
    }

    fun loadPromoHistory(
        token: String,
        promoCode: String
    ): Single<PromoDataNewResponse> {
        return service().getPromoHistoryList(
            token,
            UserPromoCodeRequest(
                promoCode.ifEmpty { null }
            )
        )
    }
}
