/*
 * Builds a PromoCodeConditionModel from PromoCodeConditions, replacing a null key, name or value
 * with an empty string.
 */
package app.promo

import app.promocode.PromoCodeConditions
import app.promocode2.PromoCodeConditionModel

class PromoCodeConditionMapper {
    fun mapCondition(promoCodeConditions: PromoCodeConditions): PromoCodeConditionModel =
        PromoCodeConditionModel(
            promoCodeConditions.stateKey ?: "",
            promoCodeConditions.stateName ?: "",
            promoCodeConditions.stateValue ?: ""
        )
}
