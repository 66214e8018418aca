/*
 * Implements the view interface as a Moxy view state that sits between the presenter and any
 * attached views. Each method wraps its arguments in a matching command, lets the command's
 * strategy update the shared viewCommands queue, forwards the call to every attached view, and
 * then lets the strategy finish. The strategy named in each command class decides what is replayed
 * when a view attaches later: AddToEndSingle keeps only the newest command of that class,
 * OneExecution keeps a command until it has been delivered once, and Skip keeps nothing.
 */
package org.melvorix.slots.games.main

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

class GamesMainViewState : MvpViewState<GamesMainView>(), GamesMainView {

    /**
     * Every method below follows the same pattern: beforeApply must run first so the queue records
     * the command even when no view is attached.
     */
    override fun showProgress(progress: Boolean) {
        val command = ShowWaitDialogCommand(progress)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a OneExecution command stays queued and is delivered
        // on the next attach, while a Skip command is simply lost.
        if (hasNotView()) return

        views.forEach {
            it.showProgress(progress)
        }

        // For OneExecution commands this removes the command from the queue now that the views
        // have received it; an AddToEndSingle command stays queued for replay.
        viewCommands.afterApply(command)
    }

    override fun setBanners(it: List<Banner>) {
        val command = SetBannersCommand(it)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setBanners(it)
        }

        viewCommands.afterApply(command)
    }

    override fun showAuthScreen(translate: TorsaRiaTypeCommon, link: String, bonus: LuckyWheelBonus?) {
        val command = OpenAuthDialogCommand(translate, link, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAuthScreen(translate, link, bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(it: Throwable) {
        val command = OnErrorCommand(it)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(it)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy: the call reaches views only if one is attached at this moment, and
     * nothing is queued for a later attach.
     */
    override fun openSingleWallet(gameId: Long, accountId: Int) {
        val command = StartWebGameActivityCommand(gameId, accountId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openSingleWallet(gameId, accountId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy, so if no view is attached when this runs, the no-wallets message is never
     * shown.
     */
    override fun showNoWallets() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNoWallets()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also a SkipStrategy command, so the launch request is dropped when no view is attached; name
     * is stored in the command's translate field.
     */
    override fun startSymeMexNative(
        gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        name: String,
        bonus: LuckyWheelBonus?
    ) {
        val command = StartSymeMexNativeCommand(gameType, name, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startSymeMexNative(gameType, name, bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: a dialog request made while detached is shown once after attach and then
     * removed, so later re-attaches do not show it again.
     */
    override fun showWalletsDialog(dialogItems: List<WalletForGame>, openedCategory: Int) {
        val command = ShowBalancesListDialogCommand(dialogItems, openedCategory)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWalletsDialog(dialogItems, openedCategory)
        }

        viewCommands.afterApply(command)
    }

    override fun setBalance(title: String) {
        val command = SetBalanceCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setBalance(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle: a new list replaces any queued SetGamesCommand, so a re-attached view
     * receives only the most recent games list.
     */
    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setGames(games)
        }

        viewCommands.afterApply(command)
    }

    override fun setFavouriteGames(favorites: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favorites)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setFavouriteGames(favorites)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data; OneExecution delivers it once, after the next attach if no view is attached
     * now.
     */
    override fun onLogoutRequired() {
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onLogoutRequired()
        }

        viewCommands.afterApply(command)
    }

    override fun openBanner(it: Banner, title: String) {
        val command = OpenBannerCommand(it, title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openBanner(it, title)
        }

        viewCommands.afterApply(command)
    }

    override fun setBannerIndicator(size: Int) {
        val command = SetBannerIndicatorCommand(size)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setBannerIndicator(size)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle example: showProgress(true) then showProgress(false) while detached leaves
     * only the false command in the queue, so a view that attaches later sees just the final
     * progress state.
     */
    inner class ShowWaitDialogCommand(val progress: Boolean) :
        ViewCommand<GamesMainView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.showProgress(this.progress)
        }
    }

    /**
     * Errors are OneExecution, so once delivered an error is removed and a re-attached view does
     * not show it again.
     */
    inner class OnErrorCommand(val it: Throwable) :
        ViewCommand<GamesMainView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.showError(this.it)
        }
    }

    inner class ShowBalancesListDialogCommand(val dialogItems: List<WalletForGame>, val openedCategory: Int) :
        ViewCommand<GamesMainView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.showWalletsDialog(this.dialogItems, this.openedCategory)
        }
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply, which is why
     * this command is never replayed.
     */
    inner class ShowNoBalancesErrorCommand :
        ViewCommand<GamesMainView>("showNoBalancesError", SkipStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.showNoWallets()
        }
    }

    inner class StartWebGameActivityCommand(val gameId: Long, val accountId: Int) :
        ViewCommand<GamesMainView>("startWebGameActivity", SkipStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.openSingleWallet(this.gameId, this.accountId)
        }
    }

    /**
     * The translate field holds the name argument passed to startSymeMexNative and is handed back
     * in that same position.
     */
    inner class StartSymeMexNativeCommand(
        val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, val translate: String,
        val bonus: LuckyWheelBonus?
    ) :
        ViewCommand<GamesMainView>("startSymeMexNative", SkipStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.startSymeMexNative(this.gameType, this.translate, this.bonus)
        }
    }

    /**
     * Shares the openAuthDialog tag with OpenAuthDialogCommand; OneExecution never replaces queued
     * commands, so both can be queued at once.
     */
    inner class OpenAuthDialog1Command :
        ViewCommand<GamesMainView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.onLogoutRequired()
        }
    }

    inner class OpenAuthDialogCommand(
        val translate: TorsaRiaTypeCommon, val link: String,
        val bonus: LuckyWheelBonus?
    ) :
        ViewCommand<GamesMainView>("openAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.showAuthScreen(this.translate, this.link, this.bonus)
        }
    }

    inner class SetGamesCommand(val games: List<GameItem>) :
        ViewCommand<GamesMainView>("setGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.setGames(this.games)
        }
    }

    /**
     * AddToEndSingle compares command classes, so only the newest favourites list is queued,
     * independently of the games list.
     */
    inner class SetFavouriteGamesCommand(val favorites: List<FavoriteGame>) :
        ViewCommand<GamesMainView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.setFavouriteGames(this.favorites)
        }
    }

    inner class SetBannerIndicatorCommand(val size: Int) :
        ViewCommand<GamesMainView>("setBannerIndicator", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.setBannerIndicator(this.size)
        }
    }

    inner class OpenBannerCommand(val it: Banner, val title: String) :
        ViewCommand<GamesMainView>("openBanner", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.openBanner(this.it, this.title)
        }
    }

    /**
     * Banner lists are OneExecution, unlike the AddToEndSingle balance: each list is delivered
     * once and a view attached after delivery does not receive it again.
     */
    inner class SetBannersCommand(val it: List<Banner>) :
        ViewCommand<GamesMainView>("setBanners", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.setBanners(this.it)
        }
    }

    /**
     * Matches the interface default; a balance set while detached replaces any earlier queued one.
     */
    inner class SetBalanceCommand(val title: String) :
        ViewCommand<GamesMainView>("setBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GamesMainView) {
            view.setBalance(this.title)
        }
    }
}
