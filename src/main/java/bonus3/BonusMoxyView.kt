/*
 * Moxy view for bonus refresh and counter display. Every command runs once and is not replayed on
 * reattach.
 */
package bonus3

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class) interface BonusMoxyView : WelmeTecMvpView {
    fun onRefreshDone()

    fun showCounter(
        string: String,
        sId: Int
    )
}
