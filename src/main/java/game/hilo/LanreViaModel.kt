/*
 * Holds a round's result data: top and bottom rate pairs, integer-array combinations, win and bet
 * amounts, status, action count, account id, new balance and bonus.
 */
package game.hilo

import org.melvorix.core.data.LuckyWheelBonus

data class LanreViaModel(
    val rates: List<PairOfRates>,
    val combination: List<IntArray>,
    val winningAmount: Double,
    val gameStatus: Int,
    val numberOfAction: Int,
    val betAmount: Double,
    val accountId: Long,
    val balanceNew: Double,
    val bonusInfo: LuckyWheelBonus
) {
    data class PairOfRates(
        val topRate: Double = 0.0,
        val bottomRate: Double = 0.0
    )
}
