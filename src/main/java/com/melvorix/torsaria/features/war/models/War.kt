package com.melvorix.torsaria.features.war.models

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.CasinoCard

/**
 * One state of a War round as WarRepository maps it: cards holds the user card, then the dealer
 * card (empty while a war is unresolved).
 */
data class War(
    val accountId: Long,
    val bonus: LuckyWheelBonus,
    val gameStatus: WarGameStatus,
    val cards: List<CasinoCard>,
    val winSum: Float,
    val actionName: Int,
    val balanceNew: Double
)
