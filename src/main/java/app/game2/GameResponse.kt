/*
 * Declares the fields a game response exposes, from bet and win amounts to its Stage and Status,
 * leaving where the values come from to subclasses.
 */
package app.game2

import app.game.model.CellDescription
import app.game.model.FlagPair

abstract class GameResponse {
    abstract val id: Long
    abstract val count: Int
    abstract val rate: Float
    abstract val currency: FlagPair
    abstract val bets: List<CellDescription>
    abstract val gameName: String
    abstract val balance: Double
    abstract val winAmount: Float
    abstract val stage: Stage
    abstract val status: Status
    abstract val betAmount: Float
}
