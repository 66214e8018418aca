/*
 * Holds a promo code whose fields are all non-null, as PromoCodeModelMapper fills it. Section and
 * status stay raw integers, and getStatus can decode the status.
 */
package org.melvorix.games.stock.promo.model

import org.melvorix.games.stock.promo.model.response.PromoCodeConditionModel

data class PromoCodeModel(
    val promoCodeName: String,
    val promoDescription: String,
    val promoCodeConditions: List<PromoCodeConditionModel>,
    val promoCodeAmount: Double,
    val currency: String,
    val promoCodeDateOfUse: Long,
    val promoCodeDateOfUseBefore: Long,
    val promoCodeSection: Int,
    val promoCodeStatus: Int
)
