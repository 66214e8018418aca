/*
 * Moxy view state for the jackpot casino screen: it sits between the presenter and any attached
 * JackpotCasinoView, records each call as a command and replays stored commands to views that
 * attach later. Each recording method follows the same order: build the command, let viewCommands
 * store it by its strategy, return if no view is attached, otherwise apply the call to every
 * attached view, then call afterApply so the strategy can drop the command. The inner command
 * classes hold the arguments and a strategy class that matches the annotation on
 * JackpotCasinoView.
 */
package org.melvorix.slots.casino.jackpot

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog
import kotlin.Pair

class `JackpotCasinoView$$State` : MvpViewState<JackpotCasinoView>(), JackpotCasinoView {
    // The BaseCasinoView calls go through this state's own commands (one to one, same arguments):
    // the demo-not-available toast is showGameNoDemoToast, the login dialog showAuthDialog.
    override fun showCreateNicknameDialog(mode: PlayBottomDialog.ModeGame, game: AggregatorGame, userId: Long) =
        showNicknameDialog(mode, game, userId)

    /**
     * This call builds no command of its own, so it is stored as an OpenModeDialogCommand and
     * follows that command's one-time strategy.
     */
    override fun showPlayDialog(game: AggregatorGame, balanceString: String, auth: Boolean) =
        openModeDialog(game, balanceString, auth)

    /**
     * It is stored and replayed as an OpenGameWithWalletCommand, because no separate command
     * exists for this method.
     */
    override fun openWebGameWithBalance(it: AggregatorWebResult, balanceId: Long, providerId: Long) =
        openGameWithWallet(it, balanceId, providerId)

    override fun showLoginRequired() = showGameNoDemoToast()

    override fun showUnauthorized() = showAuthDialog()

    /**
     * Plain web games take the same route and are recorded as an OpenGameCommand.
     */
    override fun openWebGame(it: AggregatorWebResult) = openGame(it)

    /**
     * AddToEndStrategy keeps every toggle in the queue. If showProgress(true) and then
     * showProgress(false) are called while no view is attached, both are replayed in that order
     * when a view attaches, and the call that arrives last is false.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // With no view attached, beforeApply has already stored the command, so returning here
        // delays delivery and does not lose the call. Skipping afterApply also keeps a one-time
        // command in the queue until some view receives it.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }
        // afterApply runs only after every attached view has received the call. For
        // OneExecutionStateStrategy commands, this is where they leave the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Each jackpot string is appended to the queue. A view that attaches after setJackpot("100")
     * and setJackpot("120") receives both calls, ending with "120".
     */
    override fun setJackpot(jackpot: String) {
        val command = SetJackpotCommand(jackpot)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setJackpot(jackpot)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dialog is delivered once: after a view has received it, a later reattach does not show
     * it again.
     */
    override fun showNicknameDialog(mode: PlayBottomDialog.ModeGame?, game: AggregatorGame?, gameId: Long) {
        val command = ShowNicknameDialogCommand(mode, game, gameId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNicknameDialog(mode, game, gameId)
        }
        viewCommands.afterApply(command)
    }

    override fun openModeDialog(game: AggregatorGame?, gameName: String, isFav: Boolean) {
        val command = OpenModeDialogCommand(game, gameName, isFav)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openModeDialog(game, gameName, isFav)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The error command is one-time, so an error raised while no view is attached reaches the
     * first view that attaches and is not repeated on later reattaches.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun openGameWithWallet(result: AggregatorWebResult, gameId: Long, balanceId: Long) {
        val command = OpenGameWithWalletCommand(result, gameId, balanceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openGameWithWallet(result, gameId, balanceId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so if no view is attached the toast is dropped and never shown
     * later.
     */
    override fun showGameNoDemoToast() {
        val command = ShowGameNoDemoToastCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNoDemoToast()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each update is delivered once. An update issued while no view is attached arrives when one
     * attaches and is not replayed after that.
     */
    override fun updateGame(game: AggregatorGameWrapper) {
        val command = UpdateGameCommand(game)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGame(game)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each product is paired with its games, and the list is handed to the command unchanged, so a
     * replay passes the same list.
     */
    override fun showJackpotGames(products: List<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>) {
        val command = ShowJackpotGamesCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showJackpotGames(products)
        }
        viewCommands.afterApply(command)
    }

    override fun showAuthDialog() {
        val command = ShowAuthDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAuthDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The queue appends each call like setJackpot, so a view that reattaches receives every title
     * change in order.
     */
    override fun updateTitleToolbar(textResId: Int) {
        val command = UpdateTitleToolbarCommand(textResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateTitleToolbar(textResId)
        }
        viewCommands.afterApply(command)
    }

    override fun openGame(result: AggregatorWebResult) {
        val command = OpenGameCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openGame(result)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The tag "showProgress" follows the view method's name, not the class name.
     */
    inner class ShowWaitDialogCommand(val wait: Boolean) : ViewCommand<JackpotCasinoView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.showProgress(wait)
        }
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<JackpotCasinoView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.showError(error)
        }
    }

    inner class ShowNicknameDialogCommand(val mode: PlayBottomDialog.ModeGame?, val game: AggregatorGame?, val gameId: Long) : ViewCommand<JackpotCasinoView>("showNicknameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.showNicknameDialog(mode, game, gameId)
        }
    }

    /**
     * No copy of this command is kept. It exists only to be applied to the views attached when it
     * is created.
     */
    inner class ShowGameNoDemoToastCommand : ViewCommand<JackpotCasinoView>("showGameNoDemoToast", SkipStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.showGameNoDemoToast()
        }
    }

    inner class ShowAuthDialogCommand : ViewCommand<JackpotCasinoView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.showAuthDialog()
        }
    }

    inner class OpenGameWithWalletCommand(val result: AggregatorWebResult, val gameId: Long, val balanceId: Long) : ViewCommand<JackpotCasinoView>("openGameWithWallet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.openGameWithWallet(result, gameId, balanceId)
        }
    }

    inner class OpenGameCommand(val result: AggregatorWebResult) : ViewCommand<JackpotCasinoView>("openGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.openGame(result)
        }
    }

    /**
     * Its fields hold the arguments so that a replay passes the same values to a view that
     * attaches later.
     */
    inner class OpenModeDialogCommand(val game: AggregatorGame?, val gameName: String, val isFav: Boolean) : ViewCommand<JackpotCasinoView>("openModeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.openModeDialog(game, gameName, isFav)
        }
    }

    inner class UpdateTitleToolbarCommand(val textResId: Int) : ViewCommand<JackpotCasinoView>("updateTitleToolbar", AddToEndStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.updateTitleToolbar(textResId)
        }
    }

    inner class SetJackpotCommand(val jackpot: String) : ViewCommand<JackpotCasinoView>("setJackpot", AddToEndStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.setJackpot(jackpot)
        }
    }

    inner class UpdateGameCommand(val game: AggregatorGameWrapper) : ViewCommand<JackpotCasinoView>("updateGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.updateGame(game)
        }
    }

    inner class ShowJackpotGamesCommand(val products: List<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>) : ViewCommand<JackpotCasinoView>("showJackpotGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: JackpotCasinoView) {
            view.showJackpotGames(products)
        }
    }

}
