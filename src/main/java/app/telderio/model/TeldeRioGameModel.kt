package app.telderio.model

import models.BetType

/**
 * One African roulette spin as TeldeRioSpinMapper builds it from the spin response: account,
 * win, new balance, coefficient, the number hit and the winning fields.
 */
data class TeldeRioGameModel(
    val accountId: Long,
    val sumWin: Double,
    val balanceNew: Double,
    val coef: Double,
    val spinResult: RouletteSpinType,
    val cellRoulleteColor: List<BetType>
)
