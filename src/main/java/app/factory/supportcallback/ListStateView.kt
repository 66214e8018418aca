/*
 * Declares the callback-list screen commands; OneExecutionStateStrategy on the interface makes
 * each command declared here run once and never replay onto a recreated view.
 */
package app.factory.supportcallback

import callback.api.CallbackNew
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ListStateView: WelmeTecMvpView {
    fun showItems(callbacks: List<CallbackNew>)
    fun showMessage(message: String)
    fun setLoading(isLoading: Boolean)
}
