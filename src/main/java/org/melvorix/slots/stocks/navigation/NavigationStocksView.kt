/*
 * Moxy view that receives the balance as text; only the latest setBalance call is replayed when
 * the view reattaches.
 */
package org.melvorix.slots.stocks.navigation

import com.melvorix.moxy.views.BaseNewView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NavigationStocksView : BaseNewView {

    fun setBalance(balance: String)

}
