/*
 * Abstract pick-game data source: placing a bet, making step and cell moves, and fetching history
 * or wins each yield one PickGameState through a Single.
 */
package fenletor

import app.bet2.Bonus
import games.pickgame.PickGameState
import io.reactivex.Single

abstract class GameRepository {
    abstract fun createGame(
        betSum: Float,
        accountId: Long,
        bonus: Bonus,
        userChoice: Int
    ): Single<PickGameState>

    abstract fun getBetHistory(): Single<PickGameState>
    abstract fun makeMove(step: Int, cell: Int): Single<PickGameState>
    abstract fun getWin(step: Int): Single<PickGameState>
}
