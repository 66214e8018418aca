package org.melvorix.slots.casino.base.model.response

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.casino.base.model.AggregatorGameRaw

/** Answer of Aggregator/GamesGET: the games of one query page. */
class AggregatorGamesResponse : BaseAggregatorsResponse() {

    /** Null when the body has no Games; errors surface through throwIfError. */
    @SerializedName("Games")
    var games: List<AggregatorGameRaw>? = null
}
