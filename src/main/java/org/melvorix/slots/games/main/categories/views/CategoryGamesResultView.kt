/*
 * setCountGames takes the interface-level AddToEndSingleStrategy, so only its latest count is kept
 * for views that reattach.
 */
package org.melvorix.slots.games.main.categories.views

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.main.search.FilteredGamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CategoryGamesResultView : FilteredGamesView {

    fun setCountGames(count: Int)
}
