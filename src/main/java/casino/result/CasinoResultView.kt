package casino.result

import casino.games.FavoriteGame
import casinobase.CasinoBaseView
import hv.l_2
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.casino.base.data.model.result.AggregatorProduct

/**
 * OneExecutionStateStrategy: each command is delivered once and is not replayed when a view
 * reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CasinoResultView : CasinoBaseView {
    
    fun showCategoryProducts(
        categoryProducts: List<l_2<AggregatorProduct, List<FavoriteGame>>>
    )
    
    fun showProduct(product: FavoriteGame)
    
    fun showPage(page: Int)
}
