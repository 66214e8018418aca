/*
 * Records each view call as a command, forwards it to every attached view, and keeps it in the
 * view-state queue as its strategy allows, so a view that attaches later can be replayed into the
 * same state. Every method runs the same order: build the command, call beforeApply, return if no
 * view is attached, call each view, then call afterApply. The strategy on each command decides
 * what survives: AddToEndSingle entries keep only the newest, OneExecution entries are dropped
 * after one delivery, and Skip entries are never stored.
 */
package org.melvorix.slots.stocks.tournament.ui.qualifygames

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

class `TournamentQualifyGamesView$$State` : MvpViewState<TournamentQualifyGamesView>(),
    TournamentQualifyGamesView {

    override fun showGames(games: List<AggregatorGameWrapper>) {
        val command = ShowGamesCommand(games)
        // The command is queued before the attach check, so the call is not lost when no view is
        // present.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showGames(games)
        }

        // This runs only after delivery; on the early return a OneExecution command stays queued
        // until a view attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle, two showGames calls leave one queued command, and it holds the second
     * list.
     */
    inner class ShowGamesCommand(val games: List<AggregatorGameWrapper>) :
        ViewCommand<TournamentQualifyGamesView>("showGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentQualifyGamesView) {
            view.showGames(games)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TournamentQualifyGamesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TournamentQualifyGamesView) {
            view.showError(error)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest show flag stays queued, so a reattached view gets the last progress state.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<TournamentQualifyGamesView>("showWaitDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentQualifyGamesView) {
            view.showProgress(show)
        }
    }


    override fun openGameUrl(gameUrl: String) {
        val command = OpenGameCommand(gameUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openGameUrl(gameUrl)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenGameCommand(val gameUrl: String) :
        ViewCommand<TournamentQualifyGamesView>("openGameUrl", SkipStrategy::class.java) {
        override fun apply(view: TournamentQualifyGamesView) {
            view.openGameUrl(gameUrl)
        }
    }

    override fun updateGame(wrapper: AggregatorGameWrapper) {
        val command = UpdateFavouriteGameCommand(wrapper)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateGame(wrapper)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command is removed once applied, so a reattached view does not receive this update
     * again.
     */
    inner class UpdateFavouriteGameCommand(val wrapper: AggregatorGameWrapper) :
        ViewCommand<TournamentQualifyGamesView>("updateGame",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: TournamentQualifyGamesView) {
            view.updateGame(wrapper)
        }
    }

}
