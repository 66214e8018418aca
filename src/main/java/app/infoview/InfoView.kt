/*
 * Moxy view for an info message and refresh and loading flags; each latest call is replayed on
 * reattach.
 */
package app.infoview

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface InfoView : WelmeTecMvpView {
    fun showInfoMessage(text: String)
    fun setRefreshing(value: Boolean)
    fun setLoading(value: Boolean)
}
