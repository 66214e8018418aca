package gameresult

/**
 * The end of a promo game's round as the bought-games panel (BoughtBonusGamesDialog) takes it:
 * the points won and the points balance after the round (the promo screens pass them in this
 * order).
 */
data class GameResultInfo(
    private val win: Int,
    val balance: Int
) {
    fun winAmount(): Int = win
}
