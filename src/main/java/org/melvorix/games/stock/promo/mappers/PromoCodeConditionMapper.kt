/*
 * Converts a parsed promo condition into its response model, replacing any null key, name or value
 * with an empty string.
 */
package org.melvorix.games.stock.promo.mappers

import org.melvorix.games.stock.promo.model.PromoCodeConditions
import org.melvorix.games.stock.promo.model.response.PromoCodeConditionModel

class PromoCodeConditionMapper {

    fun toConditionModel(promoCodeConditions: PromoCodeConditions) =
        PromoCodeConditionModel(
            promoCodeConditions.stateKey ?: "",
            promoCodeConditions.stateName ?: "",
            promoCodeConditions.stateValue ?: ""
        )
}
