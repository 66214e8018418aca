/*
 * Declares the calls a tournament detail screen accepts, each defaulting to AddToEndSingleStrategy
 * so that detail data and qualifying games are replayed as their latest values.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo

import com.garretia.tournaments.data.models.TournamentFullInfoResult
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TournamentFullInfoView : BaseNewView {

    fun showTournamentFullInfo(result: TournamentFullInfoResult, authorized: Boolean)

    fun showQualifyGames(games: List<AggregatorGameWrapper>)

    /**
     * Skipped calls act only on views attached at the time of the call.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun openGame(id: String)

    /**
     * Each favourite change is delivered once, even when several arrive while no view is attached.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateFavouriteGame(game: AggregatorGameWrapper)

    @StateStrategyType(value = SkipStrategy::class)
    fun showParticipateDialog(success: Boolean, message: String)
}
