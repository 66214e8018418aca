/*
 * Declares the balance screen's view contract; the annotation makes each new call replace its
 * earlier queued command when a view reattaches.
 */
package org.melvorix.slots.games.promo

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BalanceView : BaseNewView {
    fun updateBalance(balance: String)

    fun showBalance(balanceValue: String, balanceSymbol: String)
}
