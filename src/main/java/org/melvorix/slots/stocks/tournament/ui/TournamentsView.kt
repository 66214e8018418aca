/*
 * Declares the calls a tournaments list screen accepts. The class-level AddToEndSingleStrategy
 * keeps the latest value of each call for replay, while the two dialog methods switch to
 * SkipStrategy so they reach only views attached at that moment.
 */
package org.melvorix.slots.stocks.tournament.ui

import com.garretia.tournaments.data.models.AvailableTournamentResult
import com.melvorix.moxy.views.BaseNewView
import java.util.Date
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TournamentsView : BaseNewView {

    fun setupEmptyView(empty: Boolean)

    fun setupUnauthView(empty: Boolean)

    fun setBalance(balance: String)

    @StateStrategyType(SkipStrategy::class)
    fun showParticipateSuccessDialog(name: String, startDate: Date, endDate: Date)

    @StateStrategyType(SkipStrategy::class)
    fun showParticipateFailedDialog(message: String)

    fun showTournamentsList(tournaments: List<AvailableTournamentResult>)

    fun updateTournament(tournament: AvailableTournamentResult)

}
