package org.melvorix.slots.casino.filter.products

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.products.sort.SortType

/**
 * Only the latest call of each command is kept in the view state queue and replayed whenever
 * a view attaches; the sort dialog is shown once and not replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CasinoProductView : BaseNewView {

    fun setProducts(products: List<AggregatorProduct>)

    fun showNothingFoundView(isVisible: Boolean)

    fun updateButton(count: Int)

    fun applyCategories(result: List<AggregatorProduct>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSortDialog(sortType: SortType)
}
