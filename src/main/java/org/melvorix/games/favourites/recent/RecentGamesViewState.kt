/*
 * Relays presenter calls to RecentGamesView and, as an MvpViewState, keeps a record of them: views
 * attached now get them at once, and views attached later can have them replayed. Every interface
 * method wraps its arguments in a matching ViewCommand and hands it to viewCommands.beforeApply.
 * It returns early when no view is attached, otherwise calls the same method on each attached view
 * and then passes the command to afterApply. The strategy decides what is kept: the list, title,
 * progress and empty-state commands use AddToEndSingleStrategy and keep the latest value. The
 * error, wallet list and auth commands use OneExecutionStateStrategy and are delivered once.
 * openSingleWallet, startSymeMexNative and showNoWallets use SkipStrategy and keep nothing.
 */
package org.melvorix.games.favourites.recent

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

class `RecentGamesView$$State` : MvpViewState<RecentGamesView>(), RecentGamesView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply must run before the view check because it lets the strategy store the
        // command. For strategies that keep commands, a call made while no view is attached is
        // then not lost, and the view that attaches later receives it.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. That is why a OneExecutionStateStrategy command issued
        // with no view stays queued until a view attaches and receives it.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        // afterApply gives the strategy its chance to drop the command after delivery.
        // AddToEndSingleStrategy keeps it, so showProgress is replayed on the next attach as well.
        viewCommands.afterApply(command)
    }

    override fun setTitle(isLoggedIn: Boolean) {
        val command = SetTitleCommand(isLoggedIn)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setTitle(isLoggedIn)
        }
        viewCommands.afterApply(command)
    }

    override fun showAuthScreen(torsaRiaType: TorsaRiaTypeCommon, gameTitle: String, lwBonus: LuckyWheelBonus?) {
        val command = OpenAuthDialogCommand(torsaRiaType, gameTitle, lwBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAuthScreen(torsaRiaType, gameTitle, lwBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * An error delivered to an attached view is removed from the queue afterwards, so reattaching
     * does not show it again. An error raised while detached is shown to the first view that
     * attaches.
     */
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
     * With SkipStrategy the command is never stored. If this runs while no view is attached, the
     * wallet launch is dropped instead of replayed later.
     */
    override fun openSingleWallet(whence: Long, id: Int) {
        val command = StartWebGameActivityCommand(whence, id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openSingleWallet(whence, id)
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

    override fun startSymeMexNative(torsaRiaTypeNative: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameTitle: String, lwBonus: LuckyWheelBonus?) {
        val command = StartSymeMexNativeCommand(torsaRiaTypeNative, gameTitle, lwBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startSymeMexNative(torsaRiaTypeNative, gameTitle, lwBonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showWalletsDialog(items: List<WalletForGame>, position: Int) {
        val command = ShowBalancesListDialogCommand(items, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWalletsDialog(items, position)
        }
        viewCommands.afterApply(command)
    }

    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setGames(games)
        }
        viewCommands.afterApply(command)
    }

    override fun setFavouriteGames(games: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(games)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setFavouriteGames(games)
        }
        viewCommands.afterApply(command)
    }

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
     * AddToEndSingle keeps only the newest showProgress call for replay. For example, after true
     * then false while detached, the view receives only false.
     */
    inner class ShowWaitDialogCommand(val show: Boolean)
        : ViewCommand<RecentGamesView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showProgress(show)
        }

    }

    inner class OnErrorCommand(val throwable: Throwable)
        : ViewCommand<RecentGamesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showError(throwable)
        }
    }

    inner class ShowBalancesListDialogCommand(val items: List<WalletForGame>, val position: Int)
        : ViewCommand<RecentGamesView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showWalletsDialog(items, position)
        }
    }

    inner class ShowNoBalancesErrorCommand
        : ViewCommand<RecentGamesView>("showNoBalancesError", SkipStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showNoWallets()
        }
    }

    inner class StartWebGameActivityCommand(val whence: Long, val id: Int)
        : ViewCommand<RecentGamesView>("startWebGameActivity", SkipStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.openSingleWallet(whence, id)
        }
    }

    /**
     * gameType holds the torsaRiaTypeNative argument under a different name, and apply passes it
     * back in the same position.
     */
    inner class StartSymeMexNativeCommand(val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, val gameTitle: String, val lwBonus: LuckyWheelBonus?)
        : ViewCommand<RecentGamesView>("startSymeMexNative", SkipStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.startSymeMexNative(gameType, gameTitle, lwBonus)
        }
    }

    /**
     * Both auth commands use the tag openAuthDialog, yet they are distinct classes with their own
     * arguments. onLogoutRequired sends this no-argument one, and showAuthScreen sends the other.
     */
    inner class OpenAuthDialog1Command
        : ViewCommand<RecentGamesView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.onLogoutRequired()
        }
    }

    inner class OpenAuthDialogCommand(val torsaRiaType: TorsaRiaTypeCommon, val gameTitle: String, val lwBonus: LuckyWheelBonus?)
        : ViewCommand<RecentGamesView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showAuthScreen(torsaRiaType, gameTitle, lwBonus)
        }
    }

    /**
     * setGames and showGames are separate command classes, so keeping only the newest of one never
     * removes the other. For example, setGames(A), showGames(B), setGames(C) while detached leaves
     * showGames(B) then setGames(C), replayed in that order.
     */
    inner class SetGamesCommand(val games: List<GameItem>)
        : ViewCommand<RecentGamesView>("setGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.setGames(games)
        }
    }

    /**
     * The same holds for setFavouriteGames and updateFavorites. Both carry FavoriteGame lists, but
     * each replaces only earlier commands of its own class.
     */
    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>)
        : ViewCommand<RecentGamesView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.setFavouriteGames(favouriteGames)
        }
    }

    inner class SetTitleCommand(val isLoggedIn: Boolean)
        : ViewCommand<RecentGamesView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.setTitle(isLoggedIn)
        }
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

    override fun updateFavorites(favourites: List<FavoriteGame>) {
        val command = UpdateFavoritesCommand(favourites)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateFavorites(favourites)
        }
        viewCommands.afterApply(command)
    }

    override fun updateEmptyView(empty: Boolean) {
        val command = UpdateEmptyViewCommand(empty)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateEmptyView(empty)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowGamesCommand(val games: List<GameItem>)
        : ViewCommand<RecentGamesView>("showGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showGames(games)
        }
    }

    inner class UpdateFavoritesCommand(val favourites: List<FavoriteGame>)
        : ViewCommand<RecentGamesView>("updateFavorites", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.updateFavorites(favourites)
        }
    }

    /**
     * A new updateEmptyView removes the older one and is added at the end of the queue. For
     * example, showGames(A), updateEmptyView(x), showGames(B) leaves updateEmptyView(x) before
     * showGames(B) on replay.
     */
    inner class UpdateEmptyViewCommand(val empty: Boolean)
        : ViewCommand<RecentGamesView>("updateEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.updateEmptyView(empty)
        }
    }
}
