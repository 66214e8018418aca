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

/**
 * Moxy view state. Each call is recorded as a command under its strategy, then forwarded to every
 * attached view.
 */
class `RecentGamesView$$State` : MvpViewState<RecentGamesView>(), RecentGamesView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // This is recorded before the view check, so a call made while no view is attached is
        // still kept when its strategy stores it.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. With no view, one-shot commands therefore stay queued
        // until a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(show)
        }
        // This lets the strategy drop a command once it has been delivered.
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

    override fun openAuthDialog(torsaRiaType: TorsaRiaTypeCommon, gameTitle: String, lwBonus: LuckyWheelBonus) {
        val command = OpenAuthDialogCommand(torsaRiaType, gameTitle, lwBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAuthDialog(torsaRiaType, gameTitle, lwBonus)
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

    override fun startWebGameActivity(whence: Long, id: Int) {
        val command = StartWebGameActivityCommand(whence, id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startWebGameActivity(whence, id)
        }
        viewCommands.afterApply(command)
    }

    override fun showNoBalancesError() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoBalancesError()
        }
        viewCommands.afterApply(command)
    }

    override fun startSymeMexNative(torsaRiaTypeNative: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameTitle: String, lwBonus: LuckyWheelBonus) {
        val command = StartSymeMexNativeCommand(torsaRiaTypeNative, gameTitle, lwBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startSymeMexNative(torsaRiaTypeNative, gameTitle, lwBonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBalancesListDialog(items: List<WalletForGame>, position: Int) {
        val command = ShowBalancesListDialogCommand(items, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBalancesListDialog(items, position)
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

    override fun openAuthDialog() {
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAuthDialog()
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

    /**
     * With OneExecution, an error raised while detached is shown once after attach, not again on
     * later re-attaches.
     */
    inner class OnErrorCommand(val throwable: Throwable)
        : ViewCommand<RecentGamesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showError(throwable)
        }
    }

    inner class ShowBalancesListDialogCommand(val items: List<WalletForGame>, val position: Int)
        : ViewCommand<RecentGamesView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showBalancesListDialog(items, position)
        }
    }

    /**
     * SkipStrategy never queues. If no view is attached, this error is lost.
     */
    inner class ShowNoBalancesErrorCommand
        : ViewCommand<RecentGamesView>("showNoBalancesError", SkipStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.showNoBalancesError()
        }
    }

    /**
     * Skipped when detached, so a game launch requested with no view attached does nothing and is
     * never replayed.
     */
    inner class StartWebGameActivityCommand(val whence: Long, val id: Int)
        : ViewCommand<RecentGamesView>("startWebGameActivity", SkipStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.startWebGameActivity(whence, id)
        }
    }

    inner class StartSymeMexNativeCommand(val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, val gameTitle: String, val lwBonus: LuckyWheelBonus)
        : ViewCommand<RecentGamesView>("startSymeMexNative", SkipStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.startSymeMexNative(gameType, gameTitle, lwBonus)
        }
    }

    /**
     * This is the no-argument openAuthDialog overload. It shares the "openAuthDialog" tag with
     * OpenAuthDialogCommand.
     */
    inner class OpenAuthDialog1Command
        : ViewCommand<RecentGamesView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.openAuthDialog()
        }
    }

    inner class OpenAuthDialogCommand(val torsaRiaType: TorsaRiaTypeCommon, val gameTitle: String, val lwBonus: LuckyWheelBonus)
        : ViewCommand<RecentGamesView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.openAuthDialog(torsaRiaType, gameTitle, lwBonus)
        }
    }

    /**
     * Only the latest list is kept. For example, setGames(a) then setGames(b) while detached gives
     * the view only b on attach.
     */
    inner class SetGamesCommand(val games: List<GameItem>)
        : ViewCommand<RecentGamesView>("setGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RecentGamesView) {
            view.setGames(games)
        }
    }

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

}
