/*
 * Moxy view contract for a pick-style game screen. The interface-level AddToEndSingleStrategy
 * keeps only the latest call of each method and replays it to a reattached view. resetGame and
 * showWinDialog are delivered once and are not replayed.
 */
package app.di.cell

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import games.pickgame.PickGameState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameControlsView : NewOneXBonusesView {
    fun showProgress2()

    fun setAutoPlayDelay(seconds: Float)

    fun showGameState(state: PickGameState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetGame()

    fun setBetEnabled(enable: Boolean)

    fun onGameStarted()

    fun onGameFinished()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWinDialog(state: PickGameState)

    fun hideOptions()
    fun clearState()
}
