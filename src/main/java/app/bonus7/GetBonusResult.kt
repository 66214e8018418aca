/*
 * Converts a server GetBonusResponse into a result whose required fields are non-null, carrying
 * the new balance, bet and win sums, game status and selected items.
 */
package app.bonus7

import com.melvorix.torsaria.data.exceptions.ParsingServerException
import games.status.GameStatus
import org.melvorix.core.data.LuckyWheelBonus
import app.bonus6.GetBonusResponse

data class GetBonusResult(
    val accountId: Long,
    val newBalance: Double,
    val bonusInfo: LuckyWheelBonus,
    val actionNumber: Int,
    val betSum: Float,
    val coeff: Int,
    val gameId: String,
    val status: GameStatus,
    val winSum: Float,
    val selectedItems: List<Int>
) {
    /**
     * Throws ParsingServerException if bonusInfo, gameId or status is null. A missing
     * selectedItems becomes an empty list instead of failing.
     */
    constructor(response: GetBonusResponse) :
            this(
                response.accountId,
                response.balanceNew,
                response.bonusInfo ?: throw ParsingServerException(),
                response.actionNumber,
                response.betSum,
                response.coeff,
                response.gameId ?: throw ParsingServerException(),
                response.status ?: throw ParsingServerException(),
                response.winSum,
                response.selectedItems ?: emptyList()
            )
}
