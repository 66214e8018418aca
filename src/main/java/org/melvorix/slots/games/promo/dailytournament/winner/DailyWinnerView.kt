/*
 * Declares the daily tournament winners screen contract: loaded data with the first tournament
 * item, a refreshed winners list, and a current and total score pair.
 */
package org.melvorix.slots.games.promo.dailytournament.winner

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With this strategy, a repeated call of one method replaces its earlier queued call, so only the
 * latest call of each method is replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DailyWinnerView : BaseNewView {
    fun onDataLoaded(currencySymbols: List<String>, tournamentItemFirst: DailyTournamentItem)
    fun updateWinner(items: List<DailyTournamentItem>)
    fun setScore(currentScore: String, score: String)
}
