/*
 * Builds the app's promo code model from one response value and hands each condition to the
 * injected condition mapper. A null name, description or currency becomes an empty string, and a
 * null condition list becomes an empty list. The amount, both dates, section and status pass
 * through unchanged.
 */
package org.melvorix.games.stock.promo.mappers

import org.melvorix.games.stock.promo.model.PromoCodeModel
import org.melvorix.games.stock.promo.model.response.PromoDataNewResponse

class PromoCodeModelMapper(private val promoCodeConditionMapper: PromoCodeConditionMapper) {

    fun toPromoCodeModel(promoCodeNewResponse: PromoDataNewResponse.Value) =
        PromoCodeModel(
            promoCodeNewResponse.promoCodeName ?: "",
            promoCodeNewResponse.promoDescription ?: "",
            promoCodeNewResponse.promoCodeConditions?.map {
                promoCodeConditionMapper.toConditionModel(it)
            } ?: emptyList(),
            promoCodeNewResponse.promoCodeAmount,
            promoCodeNewResponse.currency ?: "",
            promoCodeNewResponse.promoCodeDateOfUse,
            promoCodeNewResponse.promoCodeDateOfUseBefore,
            promoCodeNewResponse.promoCodeSection,
            promoCodeNewResponse.promoCodeStatus
        )

}
