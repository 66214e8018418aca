/*
 * Defines what the presenter can show on the device list screen. The last items or empty call is
 * kept and replayed to a reattached view. Reset visibility, progress and errors run once only.
 */
package app.elmevik.settings

import app.elmevik.ElmeVikAdapterItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ElmeVikView : WelmeTecMvpView {

    fun showItems(items: List<ElmeVikAdapterItem>)

    fun showEmpty()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setResetVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
