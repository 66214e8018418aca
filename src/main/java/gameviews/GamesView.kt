/*
 * Moxy view contract for a card-picking game screen: showing bet results and coefficient history,
 * selecting or clearing cards, and resetting to the start state.
 */
package gameviews

import com.melvorix.torsaria.features.common.ZenviTraView
import talritec.data.TalriTecFactors
import game.talritec.TalriTecPlayResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy, each command replaces any earlier queued call of the same method
 * and is replayed when the view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesView : ZenviTraView {

    fun showBetResult(result: Int, actionInfo: TalriTecPlayResponse)
    fun showHistory(history: List<TalriTecFactors.TalriTecFactor>)
    fun showGameFinished()
    fun selectCard(position: Int)
    fun clearCards()
    fun showStartState()
}
