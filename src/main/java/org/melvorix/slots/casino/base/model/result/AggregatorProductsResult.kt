package org.melvorix.slots.casino.base.model.result

import org.melvorix.slots.casino.base.model.response.AggregatorProductsResponse

/**
 * The game providers (products) of a casino category; each image path is prefixed with [service].
 * A missing Products list gives no products.
 */
class AggregatorProductsResult(
    val products: List<AggregatorProduct>
) {
    constructor(service: String, response: AggregatorProductsResponse) : this(
        response.products.orEmpty().map { AggregatorProduct(service, it) }
    )
}
