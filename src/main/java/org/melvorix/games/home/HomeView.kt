/*
 * Home screen contract: setCategories keeps its latest call for replay to a reattached view, while
 * showRuleScreen is never stored.
 */
package org.melvorix.games.home

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.main.GamesMainView

@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeView : GamesMainView {

    fun setCategories(categories: List<Pair<String, String>>)

    @StateStrategyType(SkipStrategy::class)
    fun showRuleScreen()

}
