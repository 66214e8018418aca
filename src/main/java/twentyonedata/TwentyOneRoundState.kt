package twentyonedata

/**
 * Both hands of the round; a missing hand is null.
 */
class TwentyOneRoundState(
    val dealerCards: List<TwentyOneCard?>? = null,
    val userCards: List<TwentyOneCard?>? = null
)
