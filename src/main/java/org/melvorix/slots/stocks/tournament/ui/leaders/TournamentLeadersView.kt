/*
 * Lists what the leaderboard screen can be told to show. The class-level strategy keeps each
 * method's latest call for replay.
 */
package org.melvorix.slots.stocks.tournament.ui.leaders

import com.garretia.tournaments.data.models.TournamentFullInfoResult
import com.garretia.tournaments.data.models.TournamentParticipantPlaceResult
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TournamentLeadersView : BaseNewView {
    fun showLeaders(leaders: List<TournamentParticipantPlaceResult>)

    fun showUserInfo(userPrizes: String, userPoints: String, userPlace: String)

    fun showTournamentInfo(tournamentInfo: TournamentFullInfoResult)
}
