/*
 * Implements BonusItemView by wrapping every call in a command object, handing it to the
 * viewCommands queue and forwarding it to each attached view. Each method keeps the same order.
 * beforeApply lets the queue store or replace the command according to its strategy. The early
 * return when no view is attached leaves any stored command for replay on attach. afterApply runs
 * only after live delivery. The inner command classes carry the call arguments and replay them
 * through apply, and their tag and strategy decide whether a later call replaces them, delivers
 * them once or drops them.
 */
package org.melvorix.slots.games.promo.bonus

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.games.main.GameItem

// Records view commands and replays them to the attached views according to their strategies.
class `BonusItemView$$State`
    : MvpViewState<BonusItemView>()
    , BonusItemView {

    // Uses the showWaitDialog tag with AddToEndSingleStrategy, so only the latest visibility value
    // is kept; e.g. true then false while detached replays just false.
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // This must come before the view check, or a call made with no view attached would be lost
        // instead of queued.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    // Queued under a one-execution strategy, so an auth screen requested while detached is shown
    // on the next attach and then removed by afterApply.
    override fun showAuthScreen(
        common: TorsaRiaTypeCommon,
        extra: String,
        bonus: LuckyWheelBonus?
    ) {
        val command = OpenAuthDialogCommand(common, extra, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showAuthScreen(common, extra, bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    // Skip strategy: if no view is attached the launch is not stored and never replays; with views
    // attached, each one gets it once.
    override fun openSingleWallet(gameId: Long, partnerId: Int) {
        val command = StartWebGameActivityCommand(gameId, partnerId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openSingleWallet(gameId, partnerId)
        }

        viewCommands.afterApply(command)
    }

    // Also skipped when detached, so only views attached at call time see the no-wallets message.
    override fun showNoWallets() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showNoWallets()
        }

        viewCommands.afterApply(command)
    }

    // Like openSingleWallet, this is dropped when no view is attached.
    override fun startSymeMexNative(
        gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        extra: String,
        bonus: LuckyWheelBonus?
    ) {
        val command = StartSymeMexNativeCommand(gameType, extra, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.startSymeMexNative(gameType, extra, bonus)
        }

        viewCommands.afterApply(command)
    }

    // The wallets list and selected position are captured by reference in the command, so a view
    // attaching later receives them once.
    override fun showWalletsDialog(wallets: List<WalletForGame>, position: Int) {
        val command = ShowBalancesListDialogCommand(wallets, position)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showWalletsDialog(wallets, position)
        }

        viewCommands.afterApply(command)
    }

    // AddToEndSingleStrategy under the setGames tag keeps only the newest list, so several updates
    // made while detached replay as a single call.
    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setGames(games)
        }

        viewCommands.afterApply(command)
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favouriteGames)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setFavouriteGames(favouriteGames)
        }

        viewCommands.afterApply(command)
    }

    override fun setBonuses(bonuses: List<LuckyWheelZenviTraName>) {
        val command = SetBonusesCommand(bonuses)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.setBonuses(bonuses)
        }

        viewCommands.afterApply(command)
    }

    // Its command shares the openAuthDialog tag with showAuthScreen's command, but it calls
    // onLogoutRequired rather than showAuthScreen.
    override fun onLogoutRequired() {
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.onLogoutRequired()
        }

        viewCommands.afterApply(command)
    }

    // Holds the latest bonus list; apply reissues it to a view when it is attached.
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelZenviTraName>)
        : ViewCommand<BonusItemView>("setBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.setBonuses(bonuses)
        }
    }

    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>)
        : ViewCommand<BonusItemView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.setFavouriteGames(favouriteGames)
        }
    }

    inner class SetGamesCommand(val games: List<GameItem>)
        : ViewCommand<BonusItemView>("setGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.setGames(games)
        }
    }

    inner class OpenAuthDialogCommand(
        val common: TorsaRiaTypeCommon,
        val extra: String,
        val bonus: LuckyWheelBonus?
    ) : ViewCommand<BonusItemView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.showAuthScreen(common, extra, bonus)
        }
    }

    // Takes no arguments, so every instance replays the same onLogoutRequired call.
    inner class OpenAuthDialog1Command
        : ViewCommand<BonusItemView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.onLogoutRequired()
        }
    }

    inner class StartSymeMexNativeCommand(
        val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        val extra: String,
        val bonus: LuckyWheelBonus?
    ) : ViewCommand<BonusItemView>("startSymeMexNative", SkipStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.startSymeMexNative(gameType, extra, bonus)
        }
    }

    inner class StartWebGameActivityCommand(val gameId: Long, val partnerId: Int)
        : ViewCommand<BonusItemView>("startWebGameActivity", SkipStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.openSingleWallet(gameId, partnerId)
        }
    }

    inner class ShowNoBalancesErrorCommand
        : ViewCommand<BonusItemView>("showNoBalancesError", SkipStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.showNoWallets()
        }
    }


    inner class ShowBalancesListDialogCommand(val wallets: List<WalletForGame>, val position: Int)
        : ViewCommand<BonusItemView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.showWalletsDialog(wallets, position)
        }
    }

    // An error raised while detached is delivered once on attach and then removed, so a later
    // re-attach does not show it again.
    inner class OnErrorCommand(val error: Throwable)
        : ViewCommand<BonusItemView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.showError(error)
        }
    }

    // The tag names a wait dialog while the method is showProgress; the tag only matters for
    // matching commands inside the queue.
    inner class ShowWaitDialogCommand(val visible: Boolean)
        : ViewCommand<BonusItemView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BonusItemView) {
            view.showProgress(visible)
        }
    }
}
