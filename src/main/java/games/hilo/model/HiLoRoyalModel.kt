/*
 * Holds one HiLo Royal round result: rate pairs, card combinations, bet, win, account, new balance
 * and bonus data.
 */
package games.hilo.model

import org.melvorix.core.data.LuckyWheelBonus

data class HiLoRoyalModel(
    val rates: List<PairOfRates>,
    val combination: List<IntArray>,
    val winningAmount: Double,
    val gameStatus: Int,
    val numberOfAction: Int,
    val betAmount: Double,
    val accountId: Long,
    val balanceNew: Double,
    val bonusInfo: LuckyWheelBonus,
) {

    /**
     * Both rates default to 0.0, so an omitted rate reads as zero.
     */
    data class PairOfRates(
        val topRate: Double = 0.0,
        val bottomRate: Double = 0.0,
    )
}
