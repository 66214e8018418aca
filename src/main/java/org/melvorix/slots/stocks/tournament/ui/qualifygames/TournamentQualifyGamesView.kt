/*
 * Declares the calls a presenter makes to show a game list, refresh one game and open a game URL,
 * each with its view-state strategy.
 */
package org.melvorix.slots.stocks.tournament.ui.qualifygames

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

@StateStrategyType(AddToEndSingleStrategy::class)
interface TournamentQualifyGamesView : BaseNewView {

    fun showGames(games: List<AggregatorGameWrapper>)

    /**
     * This overrides the interface default, so the update is delivered once and not kept for
     * replay.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGame(wrapper: AggregatorGameWrapper)

    /**
     * Not queued: if no view is attached, the game page is not opened.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openGameUrl(gameUrl: String)

}
