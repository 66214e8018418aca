/*
 * Adds an empty-result toggle to the games view; with AddToEndSingleStrategy, Moxy replays only
 * the latest call of each command.
 */
package org.melvorix.slots.games.main.search

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface FilteredGamesView : BaseGamesView {
    fun setEmptyResult(empty: Boolean)
}
