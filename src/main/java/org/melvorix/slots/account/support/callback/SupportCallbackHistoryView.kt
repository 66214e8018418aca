/*
 * Declares the commands a callback-history screen receives: a replacement list, the empty-state
 * toggle and a message after a successful delete.
 */
package org.melvorix.slots.account.support.callback

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.support.callback.model.CallbackNew

/**
 * With OneExecutionStateStrategy on the interface, Moxy delivers each command once and does not
 * replay it when a view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SupportCallbackHistoryView : BaseNewView {

    fun updateCallbackList(callbackList: List<CallbackNew>)

    fun showEmpty(show: Boolean)

    fun showSuccessDeleteMessage(message: String)
}
