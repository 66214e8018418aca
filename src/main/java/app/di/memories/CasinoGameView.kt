/*
 * Declares the commands a presenter sends to a number-picking game screen: picked numbers, a round
 * result with current and previous rows, a blocked flag and the full game state.
 */
package app.di.memories

import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResult as GameStateModel
import com.melvorix.torsaria.features.common.BaseGameView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy, Moxy keeps only the latest call of each command and replays it to a
 * re-attached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CasinoGameView : BaseGameView {


    fun showSelectedNumbers(firstNumbers: List<Int>, secondNumbers: List<Int>)

    fun showGameResult(firstNumber: Int, secondNumber: Int,
                       currentRow: List<Int>, previousRow: List<Int>)


    fun showBlocked(isBlocked: Boolean)

    fun showGameState(gameState: GameStateModel)

}
