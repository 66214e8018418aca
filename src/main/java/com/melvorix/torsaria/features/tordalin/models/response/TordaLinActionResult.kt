package com.melvorix.torsaria.features.tordalin.models.response

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.BadDataResponseException

/**
 * gameId and numberOfQuesses are plain constructor parameters, so they are not kept as properties.
 */
class TordaLinActionResult(
        val currentCoeff: Int,
        val actionNumber: Int,
        gameId: String,
        val diceInformation: List<Int>,
        val stateGame: TordaLinStateGame,
        val winSum: Double,
        val betSum: Double,
        numberOfQuesses: Int,
        val bonusId: Long,
        val bonusCoeff: Double,
        val bonusInfo: LuckyWheelBonus
) {
    /**
     * A missing game id, dice list or game state throws BadDataResponseException, while a missing
     * bonus falls back to LuckyWheelBonus.EMPTY.
     */
    constructor(response: TordaLinActionResponse) : this(currentCoeff = response.currentCoeff,
            actionNumber = response.actionNumber,
            gameId = response.gameId ?: throw BadDataResponseException(),
            diceInformation = response.diceInformation ?: throw BadDataResponseException(),
            stateGame = response.stateGame ?: throw BadDataResponseException(),
            winSum = response.winSum,
            betSum = response.betSum,
            numberOfQuesses = response.numberOfQuesses,
            bonusId = response.bonusInfo?.bonusId ?: 0L,
            // The action response carries no bonus coefficient of its own.
            bonusCoeff = 0.0,
            bonusInfo = response.bonusInfo ?: LuckyWheelBonus.EMPTY
    )
}
