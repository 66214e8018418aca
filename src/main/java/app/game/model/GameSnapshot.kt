/*
 * Holds one game round's state and exposes it through the GameResponse members, where each
 * override getter forwards to a constructor property. Several names differ: balance reads
 * coefficient, rate reads winSum, winAmount reads lifePrice and count reads actionStep.
 */
package app.game.model

import app.game2.GameResponse
import app.game2.Stage
import app.game2.Status

class GameSnapshot(
        val roundId: Long,
        val actionStep: Int,
        val gameId: String,
        val coefficient: Double,
        val gameDescription: List<CellDescription>,
        override val status: Status,
        val state: Stage,
        val winSum: Float,
        override val betAmount: Float,
        val defenseDescription: FlagPair,
        val lifePrice: Float
): GameResponse(){
    override val id: Long
        get() = roundId
    override val balance: Double
        get() = coefficient
    override val bets: List<CellDescription>
        get() = gameDescription
    override val count: Int
        get() = actionStep
    /**
     * currency returns the defense flag pair passed as defenseDescription.
     */
    override val currency: FlagPair
        get() = defenseDescription
    override val gameName: String
        get() = gameId
    override val rate: Float
        get() = winSum
    override val stage: Stage
        get() = state
    override val winAmount: Float
        get() = lifePrice
}
