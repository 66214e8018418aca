/*
 * Moxy view contract whose commands by default keep only their latest call in the view state;
 * showGameScreen runs once and is not replayed.
 */
package app.games.di

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesStateView : WelmeTecMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameScreen()

}
