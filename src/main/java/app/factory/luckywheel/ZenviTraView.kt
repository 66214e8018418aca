/*
 * Declares the lucky-wheel screen commands. Most default to AddToEndSingleStrategy and are
 * replayed as the latest state when the view reattaches. Start screen, balance and close are
 * one-shot commands and are not replayed.
 */
package app.factory.luckywheel

import app.luckywheel.LuckyWheelResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ZenviTraView : com.melvorix.torsaria.features.common.ZenviTraView {
    fun showWinDialog(game: LuckyWheelResponse, isMoreThanZero: Boolean)
    fun setButtonEnabled(isEnable: Boolean)
    fun showLoseDialog(game: LuckyWheelResponse, isFullLoose: Boolean)
    fun showBetResult(game: LuckyWheelResponse, windows: Boolean)
    fun resetGame()

    /**
     * OneExecutionStateStrategy delivers this call once, so a recreated view does not reopen the
     * start screen.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBalance(luckyWheelResponse: LuckyWheelResponse)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeGame()

    fun showError(error: String)
}
