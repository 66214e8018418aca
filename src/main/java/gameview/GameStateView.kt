/*
 * Lists the commands a game presenter sends to its screen. Under Moxy's AddToEndSingleStrategy,
 * only the latest call of each method is kept and replayed when the view reattaches.
 */
package gameview

import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GameStateView : ZenviTraView {
    fun setStartButtonEnabled(enabled: Boolean)
    fun showCoefficients(factors: List<Double>)
    /**
     * Methods marked OneExecutionStateStrategy run once and are not replayed after a reattach.
     * These are the win dialog, opened cells, progress hiding and win amount.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showWinDialog()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showOpenedCells(cells: List<Int>)
    fun setLoading(state: Boolean)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideProgress()

    /**
     * Back to the bet entry of a new round.
     */
    fun showStartState()

    fun setAutoPlayEnabled(enabled: Boolean)
    fun showCombination(combination: List<Int>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showWinAmount(winAmount: Double)
}
