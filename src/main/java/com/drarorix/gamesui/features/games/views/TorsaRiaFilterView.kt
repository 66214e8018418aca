/*
 * Declares the filter screen's view contract: counter, chip list, active chip, coef state and sort
 * state, each replayed to a reattaching view as its latest value.
 */
package com.drarorix.gamesui.features.games.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TorsaRiaFilterView: BaseNewView {
    fun setCounter(counter: Int)
    fun showChips(chips: List<Pair<String, String>>)
    fun setCoefState(coefState: Int)
    fun setActiveChips(activeId: Int)
    fun setSortState(sortState: Int)
}
