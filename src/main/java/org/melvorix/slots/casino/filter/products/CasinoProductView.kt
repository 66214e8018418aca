package org.melvorix.slots.casino.filter.products

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.products.sort.SortType

/**
 * Every command is appended to the view state queue and replayed in order whenever a view
 * attaches.
 */
@StateStrategyType(AddToEndStrategy::class)
interface CasinoProductView : BaseNewView {

    fun setProducts(products: List<AggregatorProduct>)

    fun showNothingFoundView(isVisible: Boolean)

    fun updateButton(count: Int)

    fun applyCategories(result: List<AggregatorProduct>)

    fun showSortDialog(sortType: SortType)
}
