/*
 * Moxy view that shows a balance value with its symbol and toggles a loading state, keeping each
 * latest call.
 */
package app.injection.stocks

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MessageView : WelmeTecMvpView {
    fun showMessage(balanceValue: String?, balanceSymbol: String?)
    fun setLoading(updating: Boolean)
}
