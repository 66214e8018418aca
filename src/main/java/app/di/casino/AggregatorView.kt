package app.di.casino

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

import casinobase.CasinoBaseView

import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.data.model.result.AggregatorTypeCategoryResult

/**
 * AddToEndStrategy queues each command below and replays them in order when a view reattaches.
 */
@StateStrategyType(AddToEndStrategy::class)
interface AggregatorView : CasinoBaseView {
    fun showProducts(aggregatorProducts: List<AggregatorProduct>)
    fun updateProductsCount(count: Int)
    fun showCategories(categories: List<AggregatorTypeCategoryResult>)
    /** The apply button's count: the selected category and products. */
    fun setFilterCount(count: Int)
    /** The toolbar title's count of chosen filters. */
    fun updateTitle(count: Int)
}
