/*
 * Immutable state of one game round: account, new balance, chosen bonus, status, current and next
 * coefficients and win sums, plus a list of per-step card results.
 */
package casino.killer

import app.bet2.BetStatus
import app.bet2.Bonus

data class IxviTecModel(
    val accountId: Long,
    val balanceNew: Double,
    val previousChoice: Int,
    val bonus: Bonus,
    val actualCoefficient: Double,
    val gameId: String,
    val resultState: List<IxviTecResultState>,
    val gameStatus: BetStatus,
    val winSum: Double,
    val nextCoefficient: Double,
    val nextWinSum: Double
) {

    /**
     * Nested resultState entries print through IxviTecResultState.toString, which uses its own
     * label.
     */
    override fun toString(): String {
        return "IxviTecModel(accountId=$accountId, balanceNew=$balanceNew, previousChoice=$previousChoice, " +
            "bonus=$bonus, actualCoefficient=$actualCoefficient, gameId=$gameId, resultState=$resultState, " +
            "gameStatus=$gameStatus, winSum=$winSum, nextCoefficient=$nextCoefficient, nextWinSum=$nextWinSum)"
    }
}
