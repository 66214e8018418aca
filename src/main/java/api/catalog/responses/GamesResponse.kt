/*
 * Raw aggregator game list, null when the server omits Games; error fields are inherited.
 */
package api.catalog.responses

import casino.games.AggregatorGameRaw
import com.google.gson.annotations.SerializedName

class GamesResponse : BaseResponse() {

    @SerializedName("Games")
    var games: List<AggregatorGameRaw>? = null
}
