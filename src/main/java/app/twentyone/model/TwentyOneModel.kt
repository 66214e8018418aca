/*
 * Carries the result of one game action: balance, bet and win sums, outcome statuses, bonus info,
 * the round state, and separate newUserCards and newDealerCards lists.
 */
package app.twentyone.model

import app.bet2.BetStatus
import app.bet2.Bonus

data class TwentyOneModel constructor(
    val gameId: String,
    val accountId: Long,
    val newBalance: Double,
    val actionNumber: Int,
    val gameStatus: BetStatus,
    val gameFieldStatus: GameFieldStatus,
    val betSum: Float,
    val winSum: Float,
    val bonusInfo: Bonus,
    val roundState: TwentyOneRoundStateModel,
    val newUserCards: List<TwentyOneCardModel>,
    val newDealerCards: List<TwentyOneCardModel>
)
