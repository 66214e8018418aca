package app.bet2

/**
 * The smallest and largest stake a game accepts, in the balance's currency.
 */
data class BetLimits(
    val minLimit: Double,
    val maxLimit: Double
)
