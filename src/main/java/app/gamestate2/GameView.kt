/*
 * Moxy view contract for a game screen that adds content, loading, error, limit, empty and count
 * states to SecurityView. Each command declared here uses OneExecutionStateStrategy, so an
 * attached view receives it once and it is not replayed after reattachment.
 */
package app.gamestate2

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(SkipStrategy::class)
interface GameView : SecurityView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContent()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLimit(count: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmpty()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCount(count: Int)
}
