/*
 * Games view with an empty-result toggle. AddToEndSingleStrategy replays only each command's
 * latest call.
 */
package obnemex

import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ObneMexResultView : GamesView {
    fun showNoResult(visible: Boolean)
}
