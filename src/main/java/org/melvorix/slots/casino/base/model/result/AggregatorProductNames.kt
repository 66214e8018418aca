package org.melvorix.slots.casino.base.model.result

import org.melvorix.slots.account.gifts.models.BonusProductResult

/** A bonus's game provider as a casino filter product. */
fun AggregatorProduct(product: BonusProductResult): AggregatorProduct =
    AggregatorProduct(product.productId, product.name)
