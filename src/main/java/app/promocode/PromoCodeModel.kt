/*
 * Holds one promo code for display: name, description, conditions, amount with currency, validity
 * timestamps, section and a numeric status.
 */
package app.promocode

import app.promocode2.PromoCodeConditionModel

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
