/*
 * Immutable snapshot of one round: rate pairs and card combinations per step, plus win, status,
 * bet, account, new balance and bonus info.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

data class HiLoRoyalModel(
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

    /**
     * Both rates default to 0.0 when not given.
     */
    data class PairOfRates(
        val topRate: Double = 0.0,
        val bottomRate: Double = 0.0
    )
}
