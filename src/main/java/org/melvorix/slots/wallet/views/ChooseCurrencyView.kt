/*
 * View contract for choosing a currency; every command is one-shot, so refreshes and search
 * results are delivered once and never replayed.
 */
package org.melvorix.slots.wallet.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import currency.model.Currency

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChooseCurrencyView : BaseNewView {

    fun refresh()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapterAfterSearch(currencies: List<Currency>)
}
