/*
 * Names a bonus product by id, passing both to the base class; null response fields become 0 and
 * an empty string.
 */
package org.melvorix.slots.account.gifts.models

import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusProductResponse

data class BonusProductResult(val productId: Long, val name: String) :
    BaseBonusItem(productId, name) {

    constructor(response: BonusProductResponse) :
            this(response.productId ?: 0L, response.name ?: "")
}
