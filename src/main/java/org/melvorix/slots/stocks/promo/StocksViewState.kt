/*
 * Records each call a presenter makes on StocksView as a Moxy ViewCommand and forwards it to every
 * attached view, so views that attach later can be brought up to date. Each method builds its
 * command, lets viewCommands queue it by the command's strategy, and returns early when no view is
 * attached. Otherwise it calls the same method on each view and then lets the strategy clean up.
 * Progress, balance, games, favourites and banners keep only their latest value for replay. Errors
 * and dialogs replay once, and game launches are dropped when no view is listening.
 */
package org.melvorix.slots.stocks.promo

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

/**
 * Implements StocksView itself so a presenter can call it like a view; the views set inherited
 * from MvpViewState may hold none, one or several views.
 */
class StocksViewState : MvpViewState<StocksView>(), StocksView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)

        // Queuing comes first so the command stays in viewCommands even when the check below finds
        // no view; under AddToEndSingleStrategy an earlier queued command of the same type is
        // replaced, so only the latest show value is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is skipped, leaving the
        // queued command for replay when a view attaches.
        if (hasNotView())
            return

        views.forEach { it.showProgress(show) }

        // Runs only after every view has handled the call; for one-shot commands this is the step
        // that removes them from the queue.
        viewCommands.afterApply(command)
    }

    override fun showAuthScreen(gameType: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonus?) {
        val command = OpenAuthDialogCommand(gameType, gameName, bonus)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showAuthScreen(gameType, gameName, bonus) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)

        // OnErrorCommand uses OneExecutionStateStrategy: an error raised while no view is attached
        // waits in the queue, is shown once when a view appears, and is then removed.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun openSingleWallet(gameId: Long, gameType: Int) {
        // StartWebGameActivityCommand uses SkipStrategy, so beforeApply does not queue it; if no
        // view is attached the request to open the game is lost, not delayed.
        val command = StartWebGameActivityCommand(gameId, gameType)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openSingleWallet(gameId, gameType) }

        viewCommands.afterApply(command)
    }

    override fun showNoWallets() {
        // Also a SkipStrategy command, so the no-wallets notice reaches only views attached at
        // this moment.
        val command = ShowNoBalancesErrorCommand()

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showNoWallets() }

        viewCommands.afterApply(command)
    }

    override fun startSymeMexNative(gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameName: String, bonus: LuckyWheelBonus?) {
        val command = StartSymeMexNativeCommand(gameType, gameName, bonus)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.startSymeMexNative(gameType, gameName, bonus) }

        viewCommands.afterApply(command)
    }

    override fun showWalletsDialog(balances: List<WalletForGame>, balanceId: Int) {
        // The balanceId argument is stored in the command's index field and passed back unchanged
        // as the second argument when the command is applied.
        val command = ShowBalancesListDialogCommand(balances, balanceId)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showWalletsDialog(balances, balanceId) }

        viewCommands.afterApply(command)
    }

    override fun setBalance(balance: String) {
        val command = SetBalanceCommand(balance)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setBalance(balance) }

        viewCommands.afterApply(command)
    }

    override fun setGames(games: List<GameItem>) {
        // Each new games list replaces the queued one, so a view that reattaches gets only the
        // most recent list, not every update in between.
        val command = SetGamesCommand(games)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setGames(games) }

        viewCommands.afterApply(command)
    }

    override fun showBanners(banners: List<Banner>) {
        val command = ShowBannersCommand(banners)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showBanners(banners) }

        viewCommands.afterApply(command)
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favouriteGames)

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setFavouriteGames(favouriteGames) }

        viewCommands.afterApply(command)
    }

    override fun onLogoutRequired() {
        // Recorded as OpenAuthDialog1Command, a one-shot command separate from the
        // OpenAuthDialogCommand that showAuthScreen uses.
        val command = OpenAuthDialog1Command()

        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.onLogoutRequired() }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<StocksView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<StocksView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showError(error)
        }
    }

    /**
     * Its tag and field name differ from the StocksView method it calls; apply passes the stored
     * list and index to showWalletsDialog.
     */
    inner class ShowBalancesListDialogCommand(val balances: List<WalletForGame>, val index: Int) : ViewCommand<StocksView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showWalletsDialog(balances, index)
        }
    }

    inner class ShowNoBalancesErrorCommand : ViewCommand<StocksView>("showNoBalancesError", SkipStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showNoWallets()
        }
    }

    inner class StartWebGameActivityCommand(val gameId: Long, val gameType: Int) : ViewCommand<StocksView>("startWebGameActivity", SkipStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.openSingleWallet(gameId, gameType)
        }
    }

    inner class StartSymeMexNativeCommand(val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, val gameName: String, val bonus: LuckyWheelBonus?) : ViewCommand<StocksView>("startSymeMexNative", SkipStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
    }

    /**
     * Shares the openAuthDialog tag with OpenAuthDialogCommand but takes no arguments and calls
     * onLogoutRequired instead of showAuthScreen.
     */
    inner class OpenAuthDialog1Command : ViewCommand<StocksView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.onLogoutRequired()
        }
    }

    inner class OpenAuthDialogCommand(val gameType: TorsaRiaTypeCommon, val gameName: String, val bonus: LuckyWheelBonus?) : ViewCommand<StocksView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showAuthScreen(gameType, gameName, bonus)
        }
    }

    inner class SetGamesCommand(val games: List<GameItem>) : ViewCommand<StocksView>("setGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.setGames(games)
        }
    }

    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>) : ViewCommand<StocksView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.setFavouriteGames(favouriteGames)
        }
    }

    inner class SetBalanceCommand(val balance: String) : ViewCommand<StocksView>("setBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.setBalance(balance)
        }
    }

    /**
     * Like the balance, games and favourites commands, this keeps only the newest banner list for
     * replay.
     */
    inner class ShowBannersCommand(val banners: List<Banner>) : ViewCommand<StocksView>("showBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StocksView) {
            view.showBanners(banners)
        }
    }
}
