/*
 * Records each call on the favourite-games view as a Moxy command and forwards it to every
 * attached view, so a view that attaches later, or attaches again, gets the state replayed. Each
 * method builds its command, passes it to viewCommands.beforeApply, calls the method on each view
 * in views when any exist, and then calls afterApply. The command's strategy decides how long it
 * lives. AddToEndSingleStrategy keeps only the newest command of its kind for replay,
 * OneExecutionStateStrategy keeps a command until a view has run it once, and SkipStrategy never
 * keeps it.
 */
package org.melvorix.slots.account.favorite.games

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.common.WalletForGame

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import org.melvorix.slots.games.main.GameItem

/**
 * views and viewCommands come from MvpViewState and are the only shared state: views is the set of
 * attached views, and viewCommands is the queue replayed to each view when it attaches.
 */
class `GamesFavoriteView$$State` : MvpViewState<GamesFavoriteView>(), GamesFavoriteView {
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply runs before the view check so the strategy can queue the command even when
        // no view is attached; if it moved after the early return, state that must be replayed
        // later would be lost.
        viewCommands.beforeApply(command)

        // With no view the method returns before afterApply, so a queued command is not yet
        // cleared; a showError call made with no view keeps its OnErrorCommand until a view
        // attaches and runs it.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }
        // afterApply lets the strategy clean up once the views have run the command; a
        // OneExecutionStateStrategy command leaves the queue at this point.
        viewCommands.afterApply(command)
    }

    /**
     * Goes through OpenAuthDialogCommand, which outlives a detached view until it runs once;
     * showError and showWalletsDialog work the same way.
     */
    override fun showAuthScreen(common: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonus?) {
        val command = OpenAuthDialogCommand(common, gameName, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAuthScreen(common, gameName, bonus)
        }
        viewCommands.afterApply(command)
    }


    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * openSingleWallet, showNoWallets and startSymeMexNative use SkipStrategy, so a call made
     * while no view is attached reaches nobody and is not replayed later.
     */
    override fun openSingleWallet(gameId: Long, gameType: Int) {
        val command = StartWebGameActivityCommand(gameId, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSingleWallet(gameId, gameType)
        }
        viewCommands.afterApply(command)
    }

    override fun showNoWallets() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoWallets()
        }
        viewCommands.afterApply(command)
    }

    override fun startSymeMexNative(gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameName: String, bonus: LuckyWheelBonus?) {
        val command = StartSymeMexNativeCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showWalletsDialog(wallets: List<WalletForGame>, position: Int) {
        val command = ShowBalancesListDialogCommand(wallets, position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWalletsDialog(wallets, position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setGames and showGames record separate commands, so an attaching view gets the newest list
     * from each of them.
     */
    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setGames(games)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: setTitle(true, false) followed by setTitle(false, false) while detached leaves one
     * SetTitleCommand, and on attach the view only receives setTitle(false, false).
     */
    override fun setTitle(isTitleVisible: Boolean, isSubtitleVisible: Boolean) {
        val command = SetTitleCommand(isTitleVisible, isSubtitleVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitle(isTitleVisible, isSubtitleVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favouriteGames)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFavouriteGames(favouriteGames)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as OpenAuthDialog1Command, which takes no arguments and replays onLogoutRequired
     * once.
     */
    override fun onLogoutRequired() {
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onLogoutRequired()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its tag is "showWaitDialog" though it replays showProgress; only the last flag survives, so
     * true then false while detached leaves the attaching view told false.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<GamesFavoriteView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showProgress(show)
        }
    }
    /**
     * An error is delivered once: after a view has shown this throwable the command leaves the
     * queue, so a later attach does not show it again.
     */
    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<GamesFavoriteView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showError(throwable)
        }
    }
    inner class ShowBalancesListDialogCommand(val wallets: List<WalletForGame>, val position: Int) : ViewCommand<GamesFavoriteView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showWalletsDialog(wallets, position)
        }
    }
    inner class ShowNoBalancesErrorCommand : ViewCommand<GamesFavoriteView>("showNoBalancesError", SkipStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showNoWallets()
        }
    }
    inner class StartWebGameActivityCommand(val gameId: Long, val gameType: Int) : ViewCommand<GamesFavoriteView>("startWebGameActivity", SkipStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.openSingleWallet(gameId,gameType)
        }
    }
    inner class StartSymeMexNativeCommand(val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, val gameName: String, val bonus: LuckyWheelBonus?) :
            ViewCommand<GamesFavoriteView>("startSymeMexNative", SkipStrategy::class.java) {

        override fun apply(view: GamesFavoriteView) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
    }

    /**
     * Shares the tag "openAuthDialog" with OpenAuthDialogCommand but replays onLogoutRequired
     * instead of showAuthScreen.
     */
    inner class OpenAuthDialog1Command :
            ViewCommand<GamesFavoriteView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.onLogoutRequired()
        }
    }

    inner class OpenAuthDialogCommand(val common: TorsaRiaTypeCommon, val gameName: String, val bonus: LuckyWheelBonus?)
        : ViewCommand<GamesFavoriteView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showAuthScreen(common, gameName, bonus)
        }
    }

    inner class SetGamesCommand(val games: List<GameItem>) : ViewCommand<GamesFavoriteView>("setGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.setGames(games)
        }
    }
    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>) : ViewCommand<GamesFavoriteView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.setFavouriteGames(favouriteGames)
        }
    }
    inner class SetTitleCommand(val isTitleVisible: Boolean,val isSubtitleVisible: Boolean) : ViewCommand<GamesFavoriteView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.setTitle(isTitleVisible, isSubtitleVisible)
        }
    }

    /**
     * Records before checking for views, so the stored ShowEmptyStateCommand lets an attaching
     * view restore the empty-state choice that was made last.
     */
    override fun showEmptyState(isAuthorized: Boolean, hasFav: Boolean) {
        val command = ShowEmptyStateCommand(isAuthorized, hasFav)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyState(isAuthorized, hasFav)
        }
        viewCommands.afterApply(command)
    }

    override fun setDeleteVisible(visible: Boolean) {
        val command = SetDeleteVisibleCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setDeleteVisible(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun showGames(games: List<GameItem>) {
        val command = ShowGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGames(games)
        }
        viewCommands.afterApply(command)
    }

    override fun showFavorites(favorites: List<FavoriteGame>) {
        val command = ShowFavoritesCommand(favorites)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFavorites(favorites)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the newest value, so a view attaching after several updates sees just the final
     * visibility.
     */
    override fun setNavigationVisible(isVisible: Boolean) {
        val command = SetNavigationVisibleCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setNavigationVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showEmptyState(false, false) then showEmptyState(true, false) leaves only the
     * second call for replay.
     */
    inner class ShowEmptyStateCommand(val isAuthorized: Boolean, val hasFav: Boolean) : ViewCommand<GamesFavoriteView>("showEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showEmptyState(isAuthorized, hasFav)
        }
    }
    inner class SetDeleteVisibleCommand(val visible: Boolean) : ViewCommand<GamesFavoriteView>("setDeleteVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.setDeleteVisible(visible)
        }
    }
    inner class ShowGamesCommand(val games: List<GameItem>) : ViewCommand<GamesFavoriteView>("showGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showGames(games)
        }
    }
    inner class ShowFavoritesCommand(val favorites: List<FavoriteGame>) : ViewCommand<GamesFavoriteView>("showFavorites", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.showFavorites(favorites)
        }
    }
    inner class SetNavigationVisibleCommand(val isVisible: Boolean) : ViewCommand<GamesFavoriteView>("setNavigationVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesFavoriteView) {
            view.setNavigationVisible(isVisible)
        }
    }
}
