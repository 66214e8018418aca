/*
 * Declares the Moxy view contract for a tournament's full-info screen: header and game-list calls
 * are replayed to a reattached view, keeping only the latest call of each method.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo

import casino.games.FavoriteGame
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import tournament.TournamentFullInfo

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TournamentFullInfoView : WelmeTecMvpView {
    fun showHeader(selected: TournamentFullInfo, isTourBegin: Boolean)

    fun showTournaments(tournaments: List<FavoriteGame>)

    /**
     * Status and message calls are not stored, so they are dropped whenever no view is attached.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showStatus(status: Boolean, type: String)

    /**
     * Opening a single game is delivered once, even if the view attaches later, and is not
     * replayed afterwards.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showTournament(tournament: FavoriteGame)

    @StateStrategyType(value = SkipStrategy::class)
    fun showMessage(message: String)
}
