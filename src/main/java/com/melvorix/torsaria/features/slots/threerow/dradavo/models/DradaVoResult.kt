package com.melvorix.torsaria.features.slots.threerow.dradavo.models

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

/**
 * A Pandora Slots reply as DradaVoUtils maps it from DradaVoResponse.
 */
data class DradaVoResult(
    val actionNumber: Int,
    val currentGameCoeff: Int,
    val gameId: String,
    val jackPot: JackpotResult,
    val gameResult: List<DradaVoOneItemResult>,
    val gameStatus: Int,
    val winSum: Float,
    val betSumAllLines: Float,
    val accountId: Long,
    val balanceNew: Double,
    val bonusInfo: LuckyWheelBonus
)
