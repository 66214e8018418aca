/*
 * A Moxy view that adds showProgress to GamesView, and AddToEndSingleStrategy keeps only the
 * latest call of it for replay.
 */
package app.favourites.recent

import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProgressView : GamesView {

    fun showProgress(show: Boolean)
}
