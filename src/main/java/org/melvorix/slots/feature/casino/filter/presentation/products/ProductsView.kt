/*
 * Moxy view contract for the product list screen: it shows, appends and counts products, toggles
 * loading and reports the sort order.
 */
package org.melvorix.slots.feature.casino.filter.presentation.products

import casinobase.CasinoBaseView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.filter.presentation.products.sort.SortType

/**
 * AddToEndStrategy queues each command and replays it when a view reattaches.
 */
@StateStrategyType(AddToEndStrategy::class)
interface ProductsView : CasinoBaseView {

    /**
     * Runs once and is not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSortType(sortType: SortType)
    fun showProducts(products: List<AggregatorProduct>)
    fun addProducts(products: List<AggregatorProduct>)
    fun showProductsCount(list: Int)
    fun showLoading(isVisible: Boolean)
}
