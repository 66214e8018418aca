/*
 * Moxy view contract for the casino filter screen. By default, AddToEndStrategy queues every call
 * and replays it in order to a view that attaches again. The two navigation commands override this
 * with OneExecutionStateStrategy, so each of them runs only once and is not replayed.
 */
package org.melvorix.slots.casino.filter

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult

@StateStrategyType(AddToEndStrategy::class)
interface CasinoFilterView : BaseNewView {
    fun updateTitleToolbar(titleId: Int)

    fun setCategory(result: List<AggregatorTypeCategoryResult>)
    fun showProviders(result: List<AggregatorProduct>)
    /**
     * Takes a count only, so the view builds the button label from this number.
     */
    fun updateFilterButton(count: Int)
    fun updateTextProviders(count: Int)

    /**
     * Runs once, so navigation does not repeat when the view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openResultFilterFragment(
        category: CategoryCasinoGames,
        type: AggregatorTypeCategoryResult,
        currentProviders: List<AggregatorProduct>
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCategoryFragment(
        category: CategoryCasinoGames,
        currentProviders: List<AggregatorProduct>
    )
}
