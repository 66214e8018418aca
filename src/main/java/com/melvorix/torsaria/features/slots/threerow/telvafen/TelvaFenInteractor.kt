package com.melvorix.torsaria.features.slots.threerow.telvafen

import org.melvorix.core.data.BonusTypeResponse
import app.telvafen.TelvaFenGame

/**
 * Thin pass-through to the game repository. It adds no checks or conversions.
 */
class TelvaFenInteractor(
    private val telvaFenRepository: TelvaFenGame
) {
    /**
     * params carries the selected line count as its only element. betSum is the per-line bet, not
     * the total stake.
     */
    fun playGame(
        token: String,
        balanceId: Long,
        betSum: Float,
        params: List<Int>,
        bonus: Long,
        bonusType: BonusTypeResponse,
        gameStateField: Int
    ) = telvaFenRepository.playGame(
        token, balanceId, betSum, params, bonus, bonusType, gameStateField
    )

}
