/*
 * Immutable value holding a MoreLess game state: bonus, account, balance, bet and win sums, two
 * numbers, statuses and coefficient strings, with equality comparing every field.
 */
package app.moreless

import app.bet2.BetStatus
import app.bet2.Bonus

data class MoreLessModel(
    val bonusInfo: Bonus,
    val accountId: Long,
    val balanceNew: Double,
    val betStatus: Int,
    val betSum: Double,
    val winSum: Float,
    val firstNumber: Int,
    val previousAnswer: Int,
    val gameStatus: BetStatus,
    val secondNumber: Int,
    val coefficients: List<String>
)
