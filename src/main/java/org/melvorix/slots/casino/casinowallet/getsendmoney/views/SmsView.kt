/*
 * Declares the two SMS-flow callbacks; the type-level SkipStrategy means neither is stored for a
 * view that attaches later.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface SmsView: BaseNewView{
    fun onSmsSent ()
    fun onCodeConfirmed()
}
