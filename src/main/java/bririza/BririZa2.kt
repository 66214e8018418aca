/*
 * Declares view commands on top of CasinoBaseView for showing one favorite game, a list of them,
 * and a progress indicator.
 */
package bririza

import casino.games.FavoriteGame
import casinobase.CasinoBaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BririZa2 : CasinoBaseView {

    /**
     * With the one-execution strategy each command reaches the view once and is not replayed when
     * a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showItem(favoriteGame: FavoriteGame)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showItems(items: List<FavoriteGame>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(show: Boolean)
}
