/*
 * Settings for one outcome branch, tagged as win or lose, holding keep-bet and stop-game flags
 * plus increase and decrease amounts.
 */
package gamemodel

class PlayCase(
    private val type: CaseType? = null,
    val keepBet: Boolean = false,
    val stopGame: Boolean = false,
    val increaseBet: Double = 0.0,
    val decreaseBet: Double = 0.0,
) {
    enum class CaseType {
        WIN,
        LOSE
    }
}
