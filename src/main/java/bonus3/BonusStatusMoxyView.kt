/*
 * Moxy view reporting the bonus outcome: error, success or end of loading, each delivered once
 * without replay.
 */
package bonus3

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class) interface BonusStatusMoxyView : WelmeTecMvpView {
    fun showBonusError(e: Throwable)
    fun onSuccess()
    fun hideLoading()
}
