/*
 * Records each presenter call to ObneMexResultView as a ViewCommand and replays it onto attached
 * screens. Every override follows the same order: it builds the command, lets
 * viewCommands.beforeApply queue it according to its strategy, stops if no view is attached, calls
 * each view, then calls afterApply. Under OneExecutionStateStrategy a command leaves the queue
 * only in afterApply. So a call made while no view is attached stays queued and runs once when a
 * view attaches. The BaseCasinoView calls are renamed onto this file's own commands.
 */
package org.melvorix.slots.casino.search

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog

class `ObneMexResultView$$State` : MvpViewState<ObneMexResultView>(), ObneMexResultView {

    // The BaseCasinoView calls go through this state's own commands (one to one, same arguments):
    // the demo-not-available toast is showGameNoDemoToast, the login dialog showAuthDialog.
    override fun showCreateNicknameDialog(mode: PlayBottomDialog.ModeGame, game: AggregatorGame, userId: Long) =
        showNicknameDialog(mode, game, userId)

    /**
     * The balance string is passed in as mode and auth as demo, so openModeDialog on the screen
     * receives these values under those names.
     */
    override fun showPlayDialog(game: AggregatorGame, balanceString: String, auth: Boolean) =
        openModeDialog(game, balanceString, auth)

    /**
     * balanceId becomes walletId and providerId becomes productId, with the order kept.
     */
    override fun openWebGameWithBalance(it: AggregatorWebResult, balanceId: Long, providerId: Long) =
        openGameWithWallet(it, balanceId, providerId)

    override fun showLoginRequired() = showGameNoDemoToast()

    override fun showUnauthorized() = showAuthDialog()

    override fun openWebGame(it: AggregatorWebResult) = openGame(it)

    /**
     * showProgress is the one call kept under AddToEndSingleStrategy. beforeApply removes any
     * earlier showProgress command and queues this one, and afterApply leaves it in place. So only
     * the last value, for example false after true, is replayed to every view that attaches later.
     */
    override fun showProgress(value: Boolean) {
        val command = ShowWaitDialogCommand(value)
        viewCommands.beforeApply(command)
        // Returning before afterApply is what keeps a command queued while no view is attached;
        // the same check appears in every override below.
        if (hasNotView()) return
        views.forEach { it.showProgress(value) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds only the flag, so apply can repeat the same showProgress call on any view that
     * attaches later.
     */
    inner class ShowWaitDialogCommand(val value: Boolean) :
        ViewCommand<ObneMexResultView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.showProgress(value)
        }
    }

    override fun showNicknameDialog(modeGame: PlayBottomDialog.ModeGame, game: AggregatorGame, time: Long) {
        val command = ShowNicknameDialogCommand(modeGame, game, time)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNicknameDialog(modeGame, game, time) }
        viewCommands.afterApply(command)
    }

    override fun openModeDialog(game: AggregatorGame, mode: String, demo: Boolean) {
        val command = OpenModeDialogCommand(game, mode, demo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openModeDialog(game, mode, demo) }
        viewCommands.afterApply(command)
    }

    /**
     * The error is queued like the other one-shot commands, so an error raised while detached is
     * shown once, on the next attach, and not again after that.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun openGameWithWallet(result: AggregatorWebResult, walletId: Long, productId: Long) {
        val command = OpenGameWithWalletCommand(result, walletId, productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openGameWithWallet(result, walletId, productId) }
        viewCommands.afterApply(command)
    }

    /**
     * ShowGameNoDemoToastCommand uses SkipStrategy, so beforeApply stores nothing. With no view
     * attached the toast is lost rather than queued.
     */
    override fun showGameNoDemoToast() {
        val command = ShowGameNoDemoToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameNoDemoToast() }
        viewCommands.afterApply(command)
    }

    /**
     * updateGame, setEmptyResult and setGames are one-shot. Each call made while detached is
     * replayed once, in call order, when a view attaches.
     */
    override fun updateGame(wrapper: AggregatorGameWrapper) {
        val command = UpdateGameCommand(wrapper)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateGame(wrapper) }
        viewCommands.afterApply(command)
    }

    override fun setEmptyResult(empty: Boolean) {
        val command = SetEmptyResultCommand(empty)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setEmptyResult(empty) }
        viewCommands.afterApply(command)
    }

    override fun setGames(games: List<AggregatorGameWrapper>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setGames(games) }
        viewCommands.afterApply(command)
    }

    override fun showAuthDialog() {
        val command = ShowAuthDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAuthDialog() }
        viewCommands.afterApply(command)
    }

    override fun openGame(result: AggregatorWebResult) {
        val command = OpenGameCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openGame(result) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class below pairs a method-name tag with the strategy that its queue rules
     * follow, and its apply repeats the exact call with the saved arguments.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<ObneMexResultView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.showError(error)
        }
    }

    inner class ShowNicknameDialogCommand(
        val modeGame: PlayBottomDialog.ModeGame,
        val game: AggregatorGame,
        val time: Long
    ) :
        ViewCommand<ObneMexResultView>("showNicknameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.showNicknameDialog(modeGame, game, time)
        }
    }

    inner class ShowGameNoDemoToastCommand :
        ViewCommand<ObneMexResultView>("showGameNoDemoToast", SkipStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.showGameNoDemoToast()
        }
    }

    inner class ShowAuthDialogCommand :
        ViewCommand<ObneMexResultView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.showAuthDialog()
        }
    }

    /**
     * Stores walletId and productId as already renamed by openWebGameWithBalance.
     */
    inner class OpenGameWithWalletCommand(
        val result: AggregatorWebResult,
        val walletId: Long,
        val productId: Long
    ) :
        ViewCommand<ObneMexResultView>("openGameWithWallet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.openGameWithWallet(result, walletId, productId)
        }
    }

    inner class OpenGameCommand(
        val result: AggregatorWebResult,
    ) :
        ViewCommand<ObneMexResultView>("openGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.openGame(result)
        }
    }

    /**
     * mode and demo carry the balance string and the auth flag that showPlayDialog passed in.
     */
    inner class OpenModeDialogCommand(
        val game: AggregatorGame,
        val mode: String,
        val demo: Boolean
    ) :
        ViewCommand<ObneMexResultView>("openModeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.openModeDialog(game, mode, demo)
        }
    }

    inner class UpdateGameCommand(
        val wrapper: AggregatorGameWrapper
    ) :
        ViewCommand<ObneMexResultView>("updateGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.updateGame(wrapper)
        }
    }

    /**
     * Several calls made while detached are all replayed in order, not just the last one.
     */
    inner class SetEmptyResultCommand(
        val empty: Boolean
    ) :
        ViewCommand<ObneMexResultView>("setEmptyResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.setEmptyResult(empty)
        }
    }

    inner class SetGamesCommand(
        val games: List<AggregatorGameWrapper>
    ) :
        ViewCommand<ObneMexResultView>("setGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ObneMexResultView) {
            view.setGames(games)
        }
    }

}
