/*
 * Moxy view for progress and errors. The latest progress state is replayed to a re-attached view,
 * while each error is delivered only once.
 */
package welmetec

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WelmeTecMvpView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProgressVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(throwable: Throwable)
}
