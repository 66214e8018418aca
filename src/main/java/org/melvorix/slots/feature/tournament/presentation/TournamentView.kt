/*
 * Defines the Moxy view contract for the tournament list screen. Under the interface's
 * AddToEndSingleStrategy, the view state keeps the latest call of each command and replays it on
 * reattach. The two dialog commands use SkipStrategy, so they are never replayed.
 */
package org.melvorix.slots.feature.tournament.presentation

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import tournamentmodel.TournamentItem
import java.util.Date

@StateStrategyType(AddToEndSingleStrategy::class)
interface TournamentView : WelmeTecMvpView {
    fun setTournaments(list: List<TournamentItem>)
    fun showUnauthBanner(visible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showErrorMessage(message: String)

    @StateStrategyType(SkipStrategy::class)
    fun showTournamentPeriod(message: String, dateStart: Date, dateEnd: Date)
    fun setSoonVisible(isVisible: Boolean)
    fun updateTournament(tournament: TournamentItem)
}
