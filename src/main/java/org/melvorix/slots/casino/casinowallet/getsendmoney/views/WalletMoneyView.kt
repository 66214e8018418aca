/*
 * Declares wallet money screen callbacks, by default kept as the latest of their kind for a
 * reattaching view; balance updates are overridden to skip.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WalletMoneyView : BaseNewView {

    @StateStrategyType(SkipStrategy::class)
    fun onBalanceLoaded(balance: Double, message: String)

    fun onSuccessMoney(message: String)
}
