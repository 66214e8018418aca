package twentyonedata

/**
 * How the round on the table stands (GameFieldStatusMapper turns it into a GameFieldStatus).
 */
enum class TwentyOneGameFieldStatus {
    ACTIVE,
    DEALER_WIN_USER_BUST,
    USER_WIN_DEALER_BUST,
    DRAW,
    USER_SCORE_MORE,
    DEALER_SCORE_MORE,
    USER_GOLDEN_POINT,
    DEALER_GOLDEN_POINT,
    UNDEFINED
}
