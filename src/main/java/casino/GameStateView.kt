/*
 * Moxy view that adds one counter command to ObneMexResultView. AddToEndSingle keeps only the
 * latest showCounter call for replay.
 */
package casino

import obnemex.ObneMexResultView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameStateView: ObneMexResultView {
    fun showCounter(currentIndex: Int)
}
