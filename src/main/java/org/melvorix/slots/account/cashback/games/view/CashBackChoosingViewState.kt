/*
 * Moxy view state for CashBackChoosingView. Each call is wrapped in a tagged ViewCommand and
 * recorded in viewCommands. It is sent to every attached view, or only recorded when none is
 * attached, so it replays on attach. Each command's strategy decides what stays queued. With
 * AddToEndSingle, a newer command with the same tag replaces the older one. OneExecution runs a
 * command once and then drops it.
 */
package org.melvorix.slots.account.cashback.games.view

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.games.main.GameItem

class `CashBackChoosingView$$State`: MvpViewState<CashBackChoosingView>(), CashBackChoosingView {

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // beforeApply records the command before any view is checked, so a call made with no view
        // attached is not lost.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped; the command stays queued and replays when
        // a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        // An error is shown once and is not replayed on a later attach.
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun updateGames(games: List<GameItem>, zenvaLix: List<TorsaRiaTypeCommon>) {
        val command = UpdateGamesCommand(games, zenvaLix)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGames(games, zenvaLix)
        }

        viewCommands.afterApply(command)
    }

    override fun finishFragment() {
        val command = FinishFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag is "showProgress", so showProgress(false) replaces an earlier queued
     * showProgress(true), and only the last state replays.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean): ViewCommand<CashBackChoosingView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand(val error: Throwable): ViewCommand<CashBackChoosingView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.showError(error)
        }
    }

    inner class FinishFragmentCommand() : ViewCommand<CashBackChoosingView>("finishFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.finishFragment()
        }
    }

    /**
     * Holds the game list and zenvaLix together, so the newest pair replays as a unit.
     */
    inner class UpdateGamesCommand(val games: List<GameItem>, val zenvaLix: List<TorsaRiaTypeCommon>) : ViewCommand<CashBackChoosingView>("updateGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.updateGames(games, zenvaLix)
        }
    }
}
