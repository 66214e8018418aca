/*
 * Records each call made on the tournament detail screen as a Moxy command and forwards it to the
 * attached views. Every override passes its command to viewCommands.beforeApply, returns when no
 * view is attached, and otherwise applies the call to each view before afterApply. Detail data and
 * qualifying games keep their latest value for replay; favourite updates and errors wait until
 * delivered once; game opening and participation dialogs are never stored.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo

import com.garretia.tournaments.data.models.TournamentFullInfoResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

class `TournamentFullInfoView$$State` : MvpViewState<TournamentFullInfoView>(), TournamentFullInfoView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Recording happens before the view check so a detached screen still gets the latest state
        // on attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        // afterApply only runs after delivery, so a one-shot command is removed only once a view
        // has actually received it.
        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<TournamentFullInfoView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentFullInfoView) {
            view.showProgress(show)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * The error stays queued until applied once, then is removed so a recreated view does not
     * repeat it.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TournamentFullInfoView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TournamentFullInfoView) {
            view.showError(error)
        }
    }

    override fun updateFavouriteGame(game: AggregatorGameWrapper) {
        val command = UpdateFavouriteGameCommand(game)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateFavouriteGame(game) }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the AddToEndSingle commands, two favourite changes for different games made while
     * detached are both kept and replayed in call order.
     */
    inner class UpdateFavouriteGameCommand(val game: AggregatorGameWrapper) :
        ViewCommand<TournamentFullInfoView>("updateFavouriteGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TournamentFullInfoView) {
            view.updateFavouriteGame(game)
        }
    }

    override fun openGame(gameId: String) {
        val command = OpenGameCommand(gameId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openGame(gameId) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so openGame called while no view is attached has no effect and
     * is not repeated when a view is restored.
     */
    inner class OpenGameCommand(val gameId: String) :
        ViewCommand<TournamentFullInfoView>("openGame", SkipStrategy::class.java) {
        override fun apply(view: TournamentFullInfoView) {
            view.openGame(gameId)
        }
    }

    override fun showParticipateDialog(success: Boolean, message: String) {
        val command = ShowParticipateDialogCommand(success, message)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showParticipateDialog(success, message) }

        viewCommands.afterApply(command)
    }

    /**
     * The participation dialog is likewise shown only to views attached at the time of the call.
     */
    inner class ShowParticipateDialogCommand(val success: Boolean, val message: String) :
        ViewCommand<TournamentFullInfoView>("showParticipateDialog", SkipStrategy::class.java) {
        override fun apply(view: TournamentFullInfoView) {
            view.showParticipateDialog(success, message)
        }
    }

    override fun showQualifyGames(games: List<AggregatorGameWrapper>) {
        val command = ShowQualifyGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showQualifyGames(games) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest games list is kept; an earlier list of this kind is removed when a new one
     * arrives.
     */
    inner class ShowQualifyGamesCommand(val games: List<AggregatorGameWrapper>) :
        ViewCommand<TournamentFullInfoView>("showQualifyGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentFullInfoView) {
            view.showQualifyGames(games)
        }
    }

    override fun showTournamentFullInfo(result: TournamentFullInfoResult, authorized: Boolean) {
        val command = ShowTournamentFullInfoCommand(result, authorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTournamentFullInfo(result, authorized) }

        viewCommands.afterApply(command)
    }

    /**
     * result and authorized travel in one command, so a replay restores both together from the
     * most recent call.
     */
    inner class ShowTournamentFullInfoCommand(val result: TournamentFullInfoResult, val authorized: Boolean) :
        ViewCommand<TournamentFullInfoView>("showTournamentFullInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentFullInfoView) {
            view.showTournamentFullInfo(result, authorized)
        }
    }


}
