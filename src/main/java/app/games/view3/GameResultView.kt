/*
 * Moxy view contract for a game screen. By default each command keeps only its latest call for
 * replay on reattach. showBonus and showError are skipped when no view is attached, and
 * showInfoDialog runs once.
 */
package app.games.view3

import app.brarerix.state.BrareRixState
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameResultView : ZenviTraView {
    fun hideLoading()
    fun showGameOver()
    fun setBalance3(balance: Float)
    @StateStrategyType(SkipStrategy::class)
    fun showBonus(webGame: BrareRixState)
    fun setBlockedMode(blockMenu: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfoDialog()
    @StateStrategyType(SkipStrategy::class)
    fun showError(partyInitResponse: BrareRixState)
    fun resetGame()
}
