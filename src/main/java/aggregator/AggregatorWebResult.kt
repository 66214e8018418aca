package aggregator

import api.catalog.responses.GameUrlResponse

/**
 * The page that opens a casino game, and the server's message to show first (empty for none).
 */
data class AggregatorWebResult(
    val url: String = "",
    val message: String = ""
) {
    constructor(response: GameUrlResponse) : this(response.gameUrl.orEmpty(), response.message.orEmpty())
}
