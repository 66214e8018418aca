/*
 * Records each HomeView call as a Moxy command so that views attached now run it and views
 * attached later can replay it. Each override builds a command and passes it to
 * viewCommands.beforeApply, where the command's strategy stores, replaces or ignores it. The
 * override then forwards the call to every attached view and calls afterApply, which lets
 * strategies drop commands once they have run. The inner command classes only hold the arguments
 * and call the same HomeView method again on replay. The strategy chosen for each command decides
 * what a newly attached view sees: only the latest value, a one-time event, or nothing.
 */
package org.melvorix.games.home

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

class HomeViewState : MvpViewState<HomeView>(), HomeView {
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-time command stays queued and runs once when a
        // view attaches, while a SkipStrategy command is simply lost.
        if (hasNotView()) return

        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(command)
    }

    override fun setCategories(categories: List<Pair<String, String>>) {
        val command = SetCategoriesCommand(categories)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setCategories(categories) }
        viewCommands.afterApply(command)
    }

    override fun setBanners(banners: List<Banner>) {
        val command = SetBannersCommand(banners)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setBanners(banners) }
        viewCommands.afterApply(command)
    }

    override fun showAuthScreen(
        gameType: TorsaRiaTypeCommon,
        gameName: String,
        bonus: LuckyWheelBonus?
    ) {
        // Queued as a one-time command: with no view attached it waits, and once a view has run
        // it, it is removed.
        val command = OpenAuthDialogCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showAuthScreen(gameType, gameName, bonus) }
        viewCommands.afterApply(command)
    }

    override fun showRuleScreen() {
        val command = StartRuleScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showRuleScreen() }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun openSingleWallet(gameId: Long, balanceId: Int) {
        // SkipStrategy is never stored, so if no view is attached this launch request is dropped,
        // not kept for later.
        val command = StartWebGameActivityCommand(gameId, balanceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openSingleWallet(gameId, balanceId) }
        viewCommands.afterApply(command)
    }

    override fun showNoWallets() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showNoWallets() }
        viewCommands.afterApply(command)
    }

    override fun startSymeMexNative(
        gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        gameName: String,
        bonus: LuckyWheelBonus?
    ) {
        // Also uses SkipStrategy, so a native game start made while no view is attached is lost.
        val command = StartSymeMexNativeCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.startSymeMexNative(gameType, gameName, bonus) }
        viewCommands.afterApply(command)
    }

    override fun showWalletsDialog(wallets: List<WalletForGame>, restoreWalletId: Int) {
        // The wallet list and the wallet id to restore travel together, so a later replay reopens
        // the dialog with the same preselection.
        val command = ShowBalancesListDialogCommand(wallets, restoreWalletId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showWalletsDialog(wallets, restoreWalletId) }
        viewCommands.afterApply(command)
    }

    override fun setBalance(balance: String) {
        val command = SetBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setBalance(balance) }
        viewCommands.afterApply(command)
    }

    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setGames(games) }
        viewCommands.afterApply(command)
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favouriteGames)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setFavouriteGames(favouriteGames) }
        viewCommands.afterApply(command)
    }

    override fun onLogoutRequired() {
        // OpenAuthDialog1Command shares the openAuthDialog tag with OpenAuthDialogCommand but
        // calls onLogoutRequired, not showAuthScreen.
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onLogoutRequired() }
        viewCommands.afterApply(command)
    }

    override fun openBanner(banner: Banner, screenName: String) {
        val command = OpenBannerCommand(banner, screenName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.openBanner(banner, screenName) }
        viewCommands.afterApply(command)
    }

    override fun setBannerIndicator(position: Int) {
        // A one-time command, so a view attached after delivery does not get this indicator
        // position again.
        val command = SetBannerIndicatorCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setBannerIndicator(position) }
        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind, so a reattached view sees
     * just the last progress visibility. Its tag reads showWaitDialog, while it calls
     * showProgress.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<HomeView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showProgress(visible)
        }
    }

    /**
     * Runs once on a view and is then removed, so an error is not shown again when a view is
     * recreated.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<HomeView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showError(error)
        }
    }

    /**
     * A one-time command, so the dialog opens once, not on every reattach.
     */
    inner class ShowBalancesListDialogCommand(
        val wallets: List<WalletForGame>,
        val restoreWalletId: Int
    ) : ViewCommand<HomeView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showWalletsDialog(wallets, restoreWalletId)
        }

    }

    /**
     * A SkipStrategy command is never stored, so the no-wallet message only reaches views attached
     * at the moment of the call.
     */
    inner class ShowNoBalancesErrorCommand :
        ViewCommand<HomeView>("showNoBalancesError", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showNoWallets()
        }
    }

    inner class StartWebGameActivityCommand(val gameId: Long, val balanceId: Int) :
        ViewCommand<HomeView>("startWebGameActivity", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.openSingleWallet(gameId, balanceId)
        }
    }

    inner class StartSymeMexNativeCommand(
        val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        val gameName: String,
        val bonus: LuckyWheelBonus?
    ) : ViewCommand<HomeView>("startSymeMexNative", SkipStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
    }

    inner class OpenAuthDialog1Command :
        ViewCommand<HomeView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.onLogoutRequired()
        }
    }

    inner class OpenAuthDialogCommand(
        val gameType: TorsaRiaTypeCommon,
        val gameName: String,
        val bonus: LuckyWheelBonus?
    ) :
        ViewCommand<HomeView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: HomeView) {
            view.showAuthScreen(gameType, gameName, bonus)
        }
    }

    /**
     * Only the latest games list is kept, so a reattached view gets one setGames call with the
     * newest data.
     */
    inner class SetGamesCommand(val games: List<GameItem>) :
        ViewCommand<HomeView>("setGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setGames(games)
        }
    }

    /**
     * Only the latest favourites list is kept and replayed to a reattached view.
     */
    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>) :
        ViewCommand<HomeView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setFavouriteGames(favouriteGames)
        }
    }


    inner class SetBannerIndicatorCommand(val position: Int) :
        ViewCommand<HomeView>("setBannerIndicator", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setBannerIndicator(position)
        }
    }

    /**
     * A one-time command: the banner opens once on the first view that runs it and is not reopened
     * on reattach.
     */
    inner class OpenBannerCommand(val banner: Banner, val screenName: String) :
        ViewCommand<HomeView>("openBanner", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.openBanner(banner, screenName)
        }
    }

    /**
     * Banners use a one-time strategy, so they are delivered once and then removed, and a view
     * attached after that does not receive them again.
     */
    inner class SetBannersCommand(val banners: List<Banner>) :
        ViewCommand<HomeView>("setBanners", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setBanners(banners)
        }
    }

    /**
     * Only the latest balance string is kept for replay, so older balances never reach a new view.
     */
    inner class SetBalanceCommand(val balance: String) :
        ViewCommand<HomeView>("setBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setBalance(balance)
        }
    }

    /**
     * Never stored, so a rule screen request made while no view is attached is lost.
     */
    inner class StartRuleScreenCommand :
        ViewCommand<HomeView>("startRuleScreen", SkipStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.showRuleScreen()
        }
    }

    /**
     * Only the latest category list is kept, so a reattached view rebuilds its chips from the
     * newest call.
     */
    inner class SetCategoriesCommand(val categories: List<Pair<String, String>>) : ViewCommand<HomeView>("setCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeView) {
            view.setCategories(categories)
        }
    }
}
