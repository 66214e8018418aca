/*
 * Queues each TorsaRiaFavoritesView call as a Moxy command and forwards it to all attached views.
 * Each override builds a command and hands it to viewCommands.beforeApply so its strategy can
 * queue it. It then stops if no view is attached, calls every view, and ends with afterApply. Game
 * lists, favourites, progress and visibility use AddToEndSingle, so a returning view gets their
 * latest values. Navigation, dialogs and errors use OneExecution and are delivered a single time.
 */
package com.drarorix.gamesui.features.favorites.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Mirrors TorsaRiaFavoritesView and turns each call into a command, so reattached views catch up
 * on state they missed.
 */
class `TorsaRiaFavoritesView$$State` : MvpViewState<TorsaRiaFavoritesView>(), TorsaRiaFavoritesView {

    /**
     * Tag showProgress ties this command to the progress method; only the newest flag is replayed.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<TorsaRiaFavoritesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.showProgress(show)
        }

    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here leaves the command in the queue, so a view attached later still receives
        // it.
        if (hasNotView()) return

        views.forEach {
            it.showProgress(show)
        }

        // Must run after the views are called; for OneExecution this is what removes the delivered
        // command.
        viewCommands.afterApply(command)
    }

    /**
     * Hide and show are separate command classes, so neither replaces the other. Both stay queued
     * and replay in call order, leaving the later call in effect.
     */
    inner class SetInVisibleGamesCommand :
        ViewCommand<TorsaRiaFavoritesView>("setInVisibleGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.setInVisibleGames()
        }
    }

    override fun setInVisibleGames() {
        val command = SetInVisibleGamesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setInVisibleGames()
        }

        viewCommands.afterApply(command)
    }

    inner class SetVisibleGamesCommand :
        ViewCommand<TorsaRiaFavoritesView>("setVisibleGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.setVisibleGames()
        }
    }



    /**
     * Queued like setInVisibleGames; calling both leaves two commands until one of them is called
     * again and moves to the end.
     */
    override fun setVisibleGames() {
        val command = SetVisibleGamesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setVisibleGames()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the launch waits in the queue, then runs once on the next attach and
     * is discarded.
     */
    inner class OpenNativeGameCommand(val gameType: TorsaRiaType, val gameName: String) :
        ViewCommand<TorsaRiaFavoritesView>("openNativeGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.openNativeGame(gameType, gameName)
        }
    }

    override fun openNativeGame(gameType: TorsaRiaType, gameName: String) {
        val command = OpenNativeGameCommand(gameType, gameName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openNativeGame(gameType, gameName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike progress, an error is delivered once and not replayed to later views.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TorsaRiaFavoritesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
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
     * The dialog opens once; selectedPosition is passed unchanged and must already index into
     * balances.
     */
    inner class ShowBalancesListDialogCommand(val balances: List<WalletForGame>,
                                             val selectedPosition: Int) : ViewCommand<TorsaRiaFavoritesView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.showBalancesListDialog(balances, selectedPosition)
        }
    }

    /**
     * gameId and walletId are held in one command, so a delayed launch keeps the pair chosen
     * together.
     */
    inner class StartWebGameActivityCommand(val gameId: Long, val walletId: Int) :
        ViewCommand<TorsaRiaFavoritesView>("startWebGameActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.startWebGameActivity(gameId, walletId)
        }
    }

    override fun startWebGameActivity(gameId: Long, walletId: Int) {
        val command = StartWebGameActivityCommand(gameId, walletId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startWebGameActivity(gameId, walletId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so the view decides what the message says; it is shown once.
     */
    inner class ShowNoBalancesErrorCommand :
        ViewCommand<TorsaRiaFavoritesView>("showNoBalancesError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.showNoBalancesError()
        }
    }

    override fun showNoBalancesError() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNoBalancesError()
        }

        viewCommands.afterApply(command)
    }

    override fun showBalancesListDialog(balances: List<WalletForGame>, selectedPosition: Int) {
        val command = ShowBalancesListDialogCommand(balances, selectedPosition)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBalancesListDialog(balances, selectedPosition)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replaying keeps only the newest games list, because a new SetGamesCommand replaces the
     * queued one.
     */
    inner class SetGamesCommand(val games: List<GpResult>) :
        ViewCommand<TorsaRiaFavoritesView>("setGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.setGames(games)
        }

    }

    override fun setGames(games: List<GpResult>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setGames(games)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Favourites are queued apart from the games list, so a reattached view receives both, in the
     * order of their latest calls.
     */
    inner class SetFavoriteGamesCommand(val favoriteGames: List<FavoriteGame>) :
        ViewCommand<TorsaRiaFavoritesView>("setFavoriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaFavoritesView) {
            view.setFavoriteGames(favoriteGames)
        }

    }

    /**
     * Passes the same list instance to the command and to each view; the method itself makes no
     * copy.
     */
    override fun setFavoriteGames(favoriteGames: List<FavoriteGame>) {
        val command = SetFavoriteGamesCommand(favoriteGames)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setFavoriteGames(favoriteGames)
        }

        viewCommands.afterApply(command)
    }
}
