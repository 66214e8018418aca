/*
 * Declares the screen commands for the twenty-one game: results and win sums, values, button
 * state, progress and hiding content. AddToEndSingleStrategy keeps only the latest call of each
 * command and replays it when a view attaches.
 */
package app.twentyone.view

import app.bet2.Bonus
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TwentyOneView : ZenviTraView {

    fun showWinSum(result: ScratchCardResult, winSum: Float, newBalance: String)
    fun showGameResult(result: ScratchCardResult, winSum: Float, newBalance: String, bonus: Bonus)
    fun showValues(values: List<Int>)
    fun setButtonsEnabled(isEnabled: Boolean)
    fun showProgress(show: Boolean)
    fun hideContent()

}
