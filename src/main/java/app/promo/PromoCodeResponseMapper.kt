/*
 * Converts promo code details into a PromoCodeModel, with each condition mapped through the
 * injected PromoCodeConditionMapper.
 */
package app.promo

import app.promocode.PromoCodeModel
import app.promocode2.PromoCodeInfo

class PromoCodeResponseMapper(private val conditionMapper: PromoCodeConditionMapper) {

    /**
     * A null name, description or currency becomes an empty string, and a null condition list
     * becomes empty. Amount, both use dates, section and status pass through untouched.
     */
    fun mapResponse(promoCodeNewResponse: PromoCodeInfo.PromoCodeDetails): PromoCodeModel =
        PromoCodeModel(
            promoCodeNewResponse.promoCodeName ?: "",
            promoCodeNewResponse.promoDescription ?: "",
            promoCodeNewResponse.promoCodeConditions?.map(conditionMapper::mapCondition)
                ?: listOf(),
            promoCodeNewResponse.promoCodeAmount,
            promoCodeNewResponse.currency ?: "",
            promoCodeNewResponse.promoCodeDateOfUse,
            promoCodeNewResponse.promoCodeDateOfUseBefore,
            promoCodeNewResponse.promoCodeSection,
            promoCodeNewResponse.promoCodeStatus
        )
}
