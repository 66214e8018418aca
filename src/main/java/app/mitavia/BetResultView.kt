/*
 * Declares a Moxy view that shows one bet result. AddToEndSingleStrategy keeps only its latest
 * showResult command for replay.
 */
package app.mitavia

import app.view.CommonGameView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import results.BetResult

@StateStrategyType(AddToEndSingleStrategy::class)
interface BetResultView : CommonGameView {
    fun showResult(result: BetResult)
}
