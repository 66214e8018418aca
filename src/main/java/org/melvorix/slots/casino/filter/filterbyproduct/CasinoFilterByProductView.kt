/*
 * Screen contract for games grouped by product: on top of the inherited casino calls it shows
 * product-to-games pairs, refreshes one game entry and sets the toolbar title from a resource id.
 */
package org.melvorix.slots.casino.filter.filterbyproduct

import kotlin.Pair
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.result.AggregatorProduct

@StateStrategyType(OneExecutionStateStrategy::class)
interface CasinoFilterByProductView : BaseCasinoView {

    fun showGames(
        productGames: List<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>
    )

    fun updateGame(
        wrapper: AggregatorGameWrapper
    )

    fun updateTitleToolbar(
        titleRes: Int
    )
}
