/*
 * Records each call the stock screen's presenter makes on its view, forwards it to every attached
 * view, and keeps a command queue to replay when a view attaches. Each method builds a command,
 * passes it to viewCommands.beforeApply, returns early when no view is attached, calls the same
 * method on each view, then calls afterApply. The strategy named in each command decides what the
 * queue keeps: add-to-end-single keeps the latest per tag, one-execution keeps a command until it
 * has been delivered once, and skip never queues it. Replays go through each command's apply.
 */
package org.melvorix.games.stock.stocks

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.common.WalletForGame
import app.content.Banner
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.games.main.GameItem

class `StocksView$$State` : MvpViewState<StocksView>(), StocksView {

    override fun showProgress(show: Boolean) {
        val value = ShowWaitDialogCommand(show)
        // Recording comes before the view check, so a call made while detached is still queued
        // under its strategy.
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        // afterApply runs only after every view has handled the call; one-execution commands leave
        // the queue here, so the early return above keeps them for the next attach.
        viewCommands.afterApply(value)
    }

    /**
     * A newer showProgress call replaces the queued one, so a reattached view gets only the last
     * show or hide.
     */
    inner class ShowWaitDialogCommand(val show: Boolean):
        ViewCommand<StocksView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showProgress(show)
        }
    }
    

    override fun showError(error: Throwable) {
        // run is inline, so this return leaves showError itself, exactly like the other methods.
        run {
            val value = OnErrorCommand(error)
            viewCommands.beforeApply(value)

            // With no view, the error command stays queued and is delivered once to the next view
            // that attaches; two errors raised while detached are both kept and replayed in order.
            if (hasNotView()) return

            for (view in views) {
                view.showError(error)
            }

            viewCommands.afterApply(value)
        }
    }

    inner class OnErrorCommand(val error: Throwable):
        ViewCommand<StocksView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showError(error)
        }
    }
    

    override fun openSingleWallet(gameId: Long, type: Int) {
        run {
            val value = StartWebGameActivityCommand(gameId, type)
            viewCommands.beforeApply(value)

            // Skip strategy: if no view is attached at this moment, the request to open the wallet
            // is dropped rather than replayed later.
            if (hasNotView()) return

            for (view in views) {
                view.openSingleWallet(gameId, type)
            }

            viewCommands.afterApply(value)
        }
    }

    /**
     * Never queued, so its tag never replaces or is replaced by another command.
     */
    inner class StartWebGameActivityCommand(val gameId: Long, val type: Int):
        ViewCommand<StocksView>("startWebGameActivity", SkipStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.openSingleWallet(gameId, type)
        }
    }
    

    override fun showAuthScreen(
            gameType: TorsaRiaTypeCommon,
            gameName: String,
            bonus: LuckyWheelBonus?
    ) {
        // bonus may be null and is passed unchanged both to the views now and to a later replay.
        val value = OpenAuthDialogCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.showAuthScreen(gameType, gameName, bonus)
        }

        viewCommands.afterApply(value)
    }

    /**
     * One-execution: kept until a view has shown the auth screen once, so an auth request made
     * while detached is not lost.
     */
    inner class OpenAuthDialogCommand(
            val gameType: TorsaRiaTypeCommon,
            val gameName: String,
            val bonus: LuckyWheelBonus?
    ) : ViewCommand<StocksView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showAuthScreen(gameType, gameName, bonus)
        }
    }
    
    override fun onLogoutRequired() {
        val value = OpenAuthDialogNoArgsCommand()
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.onLogoutRequired()
        }

        viewCommands.afterApply(value)
    }

    /**
     * Shares the openAuthDialog tag with OpenAuthDialogCommand; one-execution queues each command
     * on its own, so the shared tag does not make one drop the other.
     */
    inner class OpenAuthDialogNoArgsCommand :
            ViewCommand<StocksView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.onLogoutRequired()
        }
    }


    override fun startSymeMexNative(
            gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
            gameName: String ,
            bonus: LuckyWheelBonus?
    ) {
        val value = StartSymeMexNativeCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(value)

        // A native launch requested while no view is attached is dropped, because skip commands
        // are never queued for replay.
        if (hasNotView()) return

        for (view in views) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }

        viewCommands.afterApply(value)
    }

    inner class StartSymeMexNativeCommand(
            val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
            val gameName: String,
            val bonus: LuckyWheelBonus?
    ) : ViewCommand<StocksView>("startSymeMexNative", SkipStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
    }
    

    override fun showNoWallets() {
        val value = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(value)

        // Nothing is recorded under skip, so with no view the no-wallets message is lost.
        if (hasNotView()) return

        for (view in views) {
            view.showNoWallets()
        }

        viewCommands.afterApply(value)
    }

    inner class ShowNoBalancesErrorCommand :
            ViewCommand<StocksView>("showNoBalancesError", SkipStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showNoWallets()
        }
    }

    
    override fun showWalletsDialog(balances: List<WalletForGame>, position: Int) {
        // position is passed as given, with no range check against balances; the dialog command is
        // delivered once, even if the view attaches later.
        val value = ShowBalancesListDialogCommand(balances, position)
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.showWalletsDialog(balances, position)
        }

        viewCommands.afterApply(value)
    }

    inner class ShowBalancesListDialogCommand(
            val balances: List<WalletForGame>, val position: Int
    ) : ViewCommand<StocksView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showWalletsDialog(balances, position)
        }
    }
    

    override fun setBalance(balance: String) {
        val value = SetBalanceCommand(balance)
        // Add-to-end-single by tag: setBalance("10") then setBalance("20") while detached leaves
        // only the "20" command, which an attaching view receives.
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.setBalance(balance)
        }

        viewCommands.afterApply(value)
    }

    inner class SetBalanceCommand(val balance: String) :
        ViewCommand<StocksView>("setBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.setBalance(balance)
        }
    }

    override fun setGames(games: List<GameItem>) {
        // Each call replaces the queued game list, so a reattaching view gets the latest list
        // rather than every update; an empty list replaces it too.
        val value = SetGamesCommand(games)
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.setGames(games)
        }

        viewCommands.afterApply(value)
    }

    inner class SetGamesCommand(val games: List<GameItem>) :
        ViewCommand<StocksView>("setGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.setGames(games)
        }
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        // Favourites have their own tag, so they are replaced separately from the game list and
        // both survive a reattach.
        val value = SetFavouriteGamesCommand(favouriteGames)
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.setFavouriteGames(favouriteGames)
        }

        viewCommands.afterApply(value)
    }

    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>) :
        ViewCommand<StocksView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.setFavouriteGames(favouriteGames)
        }
    }

    override fun showBanners(banners: List<Banner>) {
        // A new banner list removes the old command and is appended at the end, so on replay
        // banners come after any command queued before this call.
        val value = ShowBannersCommand(banners)
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.showBanners(banners)
        }

        viewCommands.afterApply(value)
    }

    inner class ShowBannersCommand(val banners: List<Banner>) :
            ViewCommand<StocksView>("showBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showBanners(banners)
        }
    }

    override fun openBanner(banner: Banner, categoryName: String) {
        val value = OpenBannerCommand(banner, categoryName)
        viewCommands.beforeApply(value)

        // Matches the skip strategy declared on the interface: opening a banner while detached
        // does nothing, and the view never sees it later.
        if (hasNotView()) return

        for (view in views) {
            view.openBanner(banner, categoryName)
        }

        viewCommands.afterApply(value)
    }

    inner class OpenBannerCommand(val banner: Banner, val categoryName: String):
            ViewCommand<StocksView>("openBanner", SkipStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.openBanner(banner, categoryName)
        }
    }
    
}
