/*
 * Extends the favorites view contract with chip display and an active-filter flag; by default Moxy
 * keeps only each method's latest call for replay.
 */
package com.drarorix.gamesui.features.games.views

import com.drarorix.gamesui.features.favorites.views.TorsaRiaFavoritesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TorsaRiaAllGamesView : TorsaRiaFavoritesView {
    fun showChips(chips: List<Pair<String, String>>, activeId: Int)
    fun showActiveFilter(active: Boolean)
}
