/*
 * Moxy view contract whose showGames command runs once per call and is not replayed to reattached
 * views.
 */
package app.gamesview2

import app.content.RuleModel
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)

interface GamesView : WelmeTecMvpView {

    fun showGames(list: List<RuleModel>)
}
