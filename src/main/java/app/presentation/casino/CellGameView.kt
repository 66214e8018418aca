/*
 * Screen contract for a cell game: the cells, a result, the current step and a loading flag.
 */
package app.presentation.casino

import casino.games.FavoriteGame
import casinobase.CasinoBaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy runs these commands once and does not replay them when the view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CellGameView : CasinoBaseView {
    fun showCells(cells: List<FavoriteGame>)
    fun showResult(result: FavoriteGame)
    fun showCurrentStep(step: Int)
    fun showLoading(show: Boolean)
}
