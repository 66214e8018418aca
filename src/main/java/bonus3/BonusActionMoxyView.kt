/*
 * Moxy view with one command, executed once rather than replayed when the view reattaches.
 */
package bonus3

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BonusActionMoxyView : WelmeTecMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onActionDone()
}
