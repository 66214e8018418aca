/*
 * Moxy view for a game result. The latest showGameResult call is replayed to a reattached view,
 * while setLocked is delivered once and not replayed.
 */
package app.injectors.jackpot

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameResultView : WelmeTecMvpView {

    fun showGameResult(title: String, description: String, winSum: String, balance: String, orderNumber: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setLocked(locked: Boolean)
}
