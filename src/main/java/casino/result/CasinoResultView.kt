/*
 * Moxy view contract for casino results in which every command uses OneExecutionStateStrategy, so
 * each one runs once and is not replayed when a view reattaches.
 */
package casino.result

import casino.games.FavoriteGame
import casinobase.CasinoBaseView
import kotlin.Pair
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

@StateStrategyType(OneExecutionStateStrategy::class)
interface CasinoResultView : CasinoBaseView {
    
    /**
     * Each pair holds a product and its games.
     */
    fun showCategoryProducts(
        categoryProducts: List<Pair<AggregatorProduct, List<FavoriteGame>>>
    )
    
    fun showProduct(product: FavoriteGame)
    
    fun showResultCount(count: Int)
}
