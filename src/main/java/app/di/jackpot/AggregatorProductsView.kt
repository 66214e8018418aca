/*
 * Moxy view contract for aggregator products, each paired with its favorite games. By the
 * interface-level AddToEndStrategy, showMessage and showCount are stored and replayed to a view
 * that attaches later.
 */
package app.di.jackpot

import casinobase.CasinoBaseView
import casino.games.FavoriteGame
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

@StateStrategyType(AddToEndStrategy::class)
interface AggregatorProductsView : CasinoBaseView {
    /**
     * One-shot: this list is not replayed to a reattached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProducts(it: List<Pair<AggregatorProduct, List<FavoriteGame>>>)
    fun showMessage(message: String)

    /**
     * One-shot, so a recreated view does not open the game a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGame(favorite: FavoriteGame)
    fun showCount(count: Int)
}
