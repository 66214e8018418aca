package org.melvorix.slots.casino.base.model.response

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.casino.base.model.AggregatorTypeCategory

/** Answer of Aggregator/TypesGET: the type categories of a casino category. */
class AggregatorTypeResponse : BaseAggregatorsResponse() {

    /** Null when the body has no Types; errors surface through throwIfError. */
    @SerializedName("Types")
    var types: List<AggregatorTypeCategory>? = null
}
