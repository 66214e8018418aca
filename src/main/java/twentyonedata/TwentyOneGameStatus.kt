package twentyonedata

/**
 * The state of the game (GameStatusBetMapper turns it into a BetStatus).
 */
enum class TwentyOneGameStatus {
    ACTIVE,
    DEALER_WIN,
    DRAW,
    USER_WIN,
    TIMEOUT
}
