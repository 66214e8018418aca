/*
 * Holds one promo code condition as three strings: key, name and value.
 */
package org.melvorix.games.stock.promo.model.response

data class PromoCodeConditionModel(
        val stateKey: String,
        val stateName: String,
        val stateValue: String
)
