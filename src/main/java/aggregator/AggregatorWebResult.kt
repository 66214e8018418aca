package aggregator

/**
 * The page that opens a casino game, and the server's message to show first (empty for none).
 */
data class AggregatorWebResult(
    val url: String = "",
    val message: String = ""
)
