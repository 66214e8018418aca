/*
 * Moxy view contract for a casino game screen. Commands without their own strategy are skipped
 * when no view is attached. Each of the four show calls here runs once, queued until a view
 * attaches.
 */
package casino.view

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import security.ui.SecurityView

@StateStrategyType(SkipStrategy::class)
interface CasinoGameView : SecurityView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNewGame()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showZenviTra()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFinishGame()
}
