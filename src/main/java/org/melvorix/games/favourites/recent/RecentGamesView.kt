package org.melvorix.games.favourites.recent

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

/**
 * By default, each method keeps only its latest call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RecentGamesView : BaseGamesView {

    fun setTitle(isLoggedIn: Boolean)

}
