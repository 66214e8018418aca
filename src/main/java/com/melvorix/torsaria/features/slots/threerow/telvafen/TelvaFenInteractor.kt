/*
 * Passes a play request unchanged to TelvaFenRepository.applyGame and returns whatever the
 * repository returns; the presenter calls it with the token, balance id, bet, line count, bonus
 * and a game-state field of 0.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.features.slots.threerow.telvafen.repositories.TelvaFenRepository

class TelvaFenInteractor(
    private val telvaFenRepository: TelvaFenRepository
) {
    fun playGame(
        token: String,
        balanceId: Long,
        betSum: Float,
        params: List<Int>,
        bonus: Long,
        bonusType: LuckyWheelBonusType,
        gameStateField: Int
    ) = telvaFenRepository.applyGame(
        token, balanceId, betSum, params, bonus, bonusType, gameStateField
    )

}
