/*
 * Flattens a LordaVexResponse into a model whose fields are all non-null, reading only the first
 * GameField entry.
 */
package com.melvorix.torsaria.features.lordavex.models

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.common.models.CasinoCard

data class LordaVex(
    val accountId: Long,
    val bonus: LuckyWheelBonus,
    val coefficient: List<Double>,
    val question: LordaVexQuestion,
    val card: CasinoCard,
    val winSum: Float,
    val balanceNew: Double
) {
    /**
     * A missing coefficient list or question throws BadDataResponseException, while a missing
     * bonus or card falls back to a default object. For example, gameField = [] makes
     * firstOrNull() null, which throws at the coefficients.
     */
    constructor(response: LordaVexResponse) : this(
        response.accountId,
        response.bonusInfo ?: LuckyWheelBonus(),
        response.gameField?.firstOrNull()?.coefficients ?: throw BadDataResponseException(),
        response.gameField?.firstOrNull()?.question ?: throw BadDataResponseException(),
        response.gameField?.firstOrNull()?.card ?: CasinoCard(),
        response.winSum,
        response.balanceNew
    )
}
