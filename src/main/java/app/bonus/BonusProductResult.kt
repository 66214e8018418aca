/*
 * Pairs a product id and name, also readable through BonusResult's id and itemName; null fields
 * become 0 or empty.
 */
package app.bonus

import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusProductResponse

data class BonusProductResult(
    val productId: Long,
    val name: String,
) : BonusResult(productId, name) {

    constructor(response: BonusProductResponse) : this(
        response.productId ?: 0L,
        response.name ?: ""
    )
}
