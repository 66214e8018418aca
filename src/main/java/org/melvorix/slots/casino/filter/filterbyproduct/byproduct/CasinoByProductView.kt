/*
 * Screen contract for one product's games: on top of the inherited casino calls it shows a list of
 * game wrappers, refreshes one entry, toggles an empty-result view and sets the toolbar title by
 * resource id.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

@StateStrategyType(OneExecutionStateStrategy::class)
interface CasinoByProductView : BaseCasinoView {
    fun showJackpotGames(
        jackpotGames: List<AggregatorGameWrapper>
    )

    fun updateGame(
        wrapper: AggregatorGameWrapper
    )

    fun showNothingFoundView(show : Boolean)

    fun updateTitleToolbar(
        titleRes: Int
    )
}
