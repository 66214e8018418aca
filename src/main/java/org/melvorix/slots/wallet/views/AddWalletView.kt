/*
 * View contract for adding a wallet: the latest currency name is replayed to a newly attached
 * view, while opening the currency dialog is one-shot.
 */
package org.melvorix.slots.wallet.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.onexdatabase.entity.Currency

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddWalletView : BaseNewView {

    fun setCurrentCurrencyName(name: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCurrencyDialog(currencies: List<Currency>)
}
