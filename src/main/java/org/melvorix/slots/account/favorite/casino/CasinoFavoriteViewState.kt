/*
 * Queues presenter calls for CasinoFavoriteView so that attached views get them at once and views
 * that attach later get what the strategies keep. Every method follows the same order: build an
 * inner ViewCommand holding the arguments, run viewCommands.beforeApply, return early when no view
 * is attached, forward the call to each view, then run afterApply. Title, progress and the
 * favourite list use AddToEndSingleStrategy and keep only their latest value for replay. Dialogs,
 * errors, game opening and the game list use OneExecutionStateStrategy and run once. The
 * login-required notice uses SkipStrategy and is dropped when no view is attached.
 */
package org.melvorix.slots.account.favorite.casino

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog

class CasinoFavoriteViewState : MvpViewState<CasinoFavoriteView>(), CasinoFavoriteView {
    /**
     * Keeps the last title setup together with its category, so a re-created view restores the
     * visibility flags for the right category.
     */
    inner class SetTitleCommand(
        val titleVisible: Boolean,
        val subtitleVisible: Boolean,
        val category: CategoryCasinoGames
    ) :
        ViewCommand<CasinoFavoriteView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.setTitle(titleVisible, subtitleVisible, category)
        }
    }

    override fun setTitle(
        titleVisible: Boolean,
        subtitleVisible: Boolean,
        category: CategoryCasinoGames
    ) {
        val command = SetTitleCommand(titleVisible, subtitleVisible, category)
        // Queuing happens before the view check, so a detached state still records the command for
        // replay.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued until a view
        // attaches and consumes it.
        if (hasNotView()) return

        views.forEach {
            it.setTitle(titleVisible, subtitleVisible, category)
        }

        // Removes one-shot commands after delivery; AddToEndSingle commands stay queued for the
        // next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Tagged "onError" while it dispatches showError; errors are shown once and never replayed.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<CasinoFavoriteView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest progress flag is kept, so after re-creation the view shows whatever the last
     * showProgress call set.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<CasinoFavoriteView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data; showUnauthorized is delivered once under the tag "showAuthDialog".
     */
    inner class ShowAuthDialogCommand :
        ViewCommand<CasinoFavoriteView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.showUnauthorized()
        }
    }

    override fun showUnauthorized() {
        val command = ShowAuthDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showUnauthorized()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Tagged "openModeDialog" while it dispatches showPlayDialog; the game, title and demo flag
     * are captured so a view that attaches late opens the same dialog once.
     */
    inner class OpenModeDialogCommand(
        val game: AggregatorGame,
        val title: String,
        val isDemo: Boolean
    ) :
        ViewCommand<CasinoFavoriteView>("openModeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.showPlayDialog(game, title, isDemo)
        }
    }

    override fun showPlayDialog(game: AggregatorGame, title: String, isDemo: Boolean) {
        val command = OpenModeDialogCommand(game, title, isDemo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showPlayDialog(game, title, isDemo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Captures the mode, game and user id so the nickname dialog opens once with the same values,
     * even if the view attaches after the call.
     */
    inner class ShowNicknameDialogCommand(
        val mode: PlayBottomDialog.ModeGame,
        val game: AggregatorGame,
        val userId: Long
    ) :
        ViewCommand<CasinoFavoriteView>(
            "showNicknameDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CasinoFavoriteView) {
            view.showCreateNicknameDialog(mode, game, userId)
        }
    }

    override fun showCreateNicknameDialog(
        mode: PlayBottomDialog.ModeGame,
        game: AggregatorGame,
        userId: Long
    ) {
        val command = ShowNicknameDialogCommand(mode, game, userId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCreateNicknameDialog(mode, game, userId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening a game is one-shot, so returning to this screen does not reopen it.
     */
    inner class OpenGameCommand(val result: AggregatorWebResult) :
        ViewCommand<CasinoFavoriteView>("openGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.openWebGame(result)
        }
    }

    override fun openWebGame(result: AggregatorWebResult) {
        val command = OpenGameCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openWebGame(result)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy neither queues nor removes the command, so with no view attached this notice is
     * lost rather than shown later.
     */
    inner class ShowGameNoDemoToastCommand :
        ViewCommand<CasinoFavoriteView>("showGameNoDemoToast", SkipStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.showLoginRequired()
        }
    }

    override fun showLoginRequired() {
        val command = ShowGameNoDemoToastCommand()
        viewCommands.beforeApply(command)

        // With no view attached the call ends here and the notice is never delivered.
        if (hasNotView()) return

        views.forEach {
            it.showLoginRequired()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The wallet and game ids travel with the web result, so a view that attaches late opens the
     * game with the same values, once.
     */
    inner class OpenGameWithWalletCommand(
        val result: AggregatorWebResult, val walletId: Long,
        val gameId: Long
    ) :
        ViewCommand<CasinoFavoriteView>(
            "openGameWithWallet",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CasinoFavoriteView) {
            view.openWebGameWithBalance(result, walletId, gameId)
        }
    }

    override fun openWebGameWithBalance(result: AggregatorWebResult, walletId: Long, gameId: Long) {
        val command = OpenGameWithWalletCommand(result, walletId, gameId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openWebGameWithBalance(result, walletId, gameId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so a re-created view gets no game list from the queue.
     */
    inner class SetGamesCommand(val games: List<AggregatorGameWrapper>) :
        ViewCommand<CasinoFavoriteView>("setGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.setGames(games)
        }
    }

    override fun setGames(games: List<AggregatorGameWrapper>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setGames(games)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest favourite list is kept, so a re-created view gets the current favourites
     * back; an empty list also replaces an earlier non-empty one.
     */
    inner class SetFavoriteGamesCommand(val favoriteGames: List<AggregatorGameWrapper>) :
        ViewCommand<CasinoFavoriteView>("setFavoriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoFavoriteView) {
            view.setFavoriteGames(favoriteGames)
        }
    }

    override fun setFavoriteGames(favoriteGames: List<AggregatorGameWrapper>) {
        val command = SetFavoriteGamesCommand(favoriteGames)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setFavoriteGames(favoriteGames)
        }

        viewCommands.afterApply(command)
    }
}
