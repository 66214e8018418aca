/*
 * Moxy view contract for a casino aggregator screen. A presenter uses it to push products, games,
 * product groups, progress and paging state to the screen.
 */
package app.casino.view

import casinobase.CasinoBaseView
import casino.games.FavoriteGame
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

/**
 * AddToEndStrategy appends every command to the view state, so all calls are replayed in order
 * when a view reattaches.
 */
@StateStrategyType(AddToEndStrategy::class)
interface CasinoAggregatorView : CasinoBaseView {
    fun openProduct(product: AggregatorProduct)
    fun showProducts(products: List<AggregatorProduct>)
    fun showProductGames(pair: Pair<AggregatorProduct, List<FavoriteGame>>)
    fun showGames(games: List<FavoriteGame>, title: String)
    fun showGame(game: FavoriteGame)
    fun showProductGroups(productGroup: List<Pair<AggregatorProduct, List<FavoriteGame>>>)
    fun showProgress(show: Boolean)
    fun updatePaging(page: Int, pageCount: Int)
}
