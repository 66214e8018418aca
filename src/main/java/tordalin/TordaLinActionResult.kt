/*
 * Validated form of TordaLinActionResponse. It copies the response fields and turns the nullable
 * ones into required values.
 */
package tordalin

import com.melvorix.onexcore.BadDataResponseException
import org.melvorix.core.data.LuckyWheelBonus

class TordaLinActionResult(
    val currentCoeff: Int,
    val actionNumber: Int,
    private val gameId: String,
    val diceInformation: List<Int>,
    val stateGame: TordaLinGameState,
    val winSum: Double,
    val betSum: Double,
    private val numberOfQuesses: Int,
    val timestamp: Long,
    val bonusValue: Double,
    val bonusInfo: LuckyWheelBonus
) {

    /**
     * A missing gameId, diceInformation or stateGame throws BadDataResponseException, so a
     * half-filled response never becomes a result. Numbers that are absent arrive as 0 or 0.0 and
     * pass through unchecked. A missing bonus falls back to LuckyWheelBonus.default.
     */
    constructor(response: TordaLinActionResponse) : this(
        currentCoeff = response.currentCoeff,
        actionNumber = response.actionNumber,
        gameId = response.gameId ?: throw BadDataResponseException(),
        diceInformation = response.diceInformation ?: throw BadDataResponseException(),
        stateGame = response.stateGame ?: throw BadDataResponseException(),
        winSum = response.winSum,
        betSum = response.betSum,
        numberOfQuesses = response.numberOfQuesses,
        timestamp = response.accountId,
        bonusValue = response.balanceNew,
        bonusInfo = response.bonusInfo ?: LuckyWheelBonus.default
    )
}
