package org.melvorix.slots.casino.base.model.response

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.casino.base.model.AggregatorProductRaw

/** Answer of Aggregator/ProductsGET: the game providers (products) of a casino category. */
class AggregatorProductsResponse : BaseAggregatorsResponse() {

    /** Null when the body has no Products; errors surface through throwIfError. */
    @SerializedName("Products")
    var products: List<AggregatorProductRaw>? = null
}
