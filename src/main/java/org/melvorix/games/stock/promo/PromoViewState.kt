/*
 * Records and forwards every PromoView call for Moxy. Each override wraps its arguments in a
 * ViewCommand tied to a strategy, lets viewCommands record it through beforeApply, calls the same
 * method on every attached view, then calls afterApply. The command queue is the shared state:
 * when a view attaches later, Moxy replays the queued commands through each command's apply, which
 * is why every method has a matching inner class. With no view attached a method returns right
 * after beforeApply, so whether the call survives depends on its strategy: AddToEndSingle and
 * OneExecution commands wait in the queue, while Skip commands are lost.
 */
package org.melvorix.games.stock.promo

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.slots.games.main.GameItem

/**
 * Lets the presenter call the view at any time, even between a detach and a reattach. views holds
 * the currently attached views and viewCommands holds the replay queue, both inherited from
 * MvpViewState.
 */
class `PromoView$$State` : MvpViewState<PromoView>(), PromoView {
    /**
     * Holds the game list for replay. Under AddToEndSingleStrategy a newer setGames call replaces
     * the queued one, so after calls with 5 and then 7 items a reattached view receives only the
     * 7.
     */
    inner class SetGamesCommand(val games: List<GameItem>) :
        ViewCommand<PromoView>(
            "setGames",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Moxy calls this only when it replays the queue to a newly attached view; it forwards the
         * stored list unchanged.
         */
        override fun apply(view: PromoView) {
            view.setGames(games)
        }
    }

    override fun setGames(games: List<GameItem>) {
        val command: ViewCommand<PromoView> = SetGamesCommand(games)
        // beforeApply runs before the no-view check so that the call is recorded even when no view
        // is there to receive it now.
        viewCommands.beforeApply(command)
        // With no attached view, both the loop and afterApply are skipped, and the queued command
        // is delivered on the next attach.
        if (hasNotView()) {
            return
        }
        // Live views are called directly instead of through apply; apply is used only on replay.
        for (view in views) {
            view.setGames(games)
        }
        // Lets the strategy update the queue after delivery; under AddToEndSingleStrategy the
        // command stays queued for later restores.
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same replacement rule as SetGamesCommand, so favourite lists never pile up in the
     * queue however often they are refreshed.
     */
    inner class SetFavouriteGamesCommand(val favouriteGames: List<FavoriteGame>) :
        ViewCommand<PromoView>(
            "setFavouriteGames",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.setFavouriteGames(favouriteGames)
        }
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        val command: ViewCommand<PromoView> = SetFavouriteGamesCommand(favouriteGames)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setFavouriteGames(favouriteGames)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the last signed-out flag: after true and then false, a recreated view is restored
     * with false.
     */
    inner class SetUnauthContentCommand(val unauthContent: Boolean) :
        ViewCommand<PromoView>(
            "setUnauthContent",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.setUnauthContent(unauthContent)
        }
    }

    override fun setUnauthContent(unauthContent: Boolean) {
        val command: ViewCommand<PromoView> = SetUnauthContentCommand(unauthContent)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUnauthContent(unauthContent)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy nothing is queued, so a purchase-finished message sent while no view is
     * attached is dropped and never shown on reattach.
     */
    inner class FinishBuyDialogCommand(val message: String) :
        ViewCommand<PromoView>(
            "finishBuyDialog",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.finishBuyDialog(message)
        }
    }

    override fun finishBuyDialog(message: String) {
        val command: ViewCommand<PromoView> = FinishBuyDialogCommand(message)
        // With SkipStrategy this stores nothing, so the early return below discards the call
        // entirely.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishBuyDialog(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Forwards to showProgress; only the last visibility survives, so true followed by false
     * restores a hidden progress indicator.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<PromoView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command: ViewCommand<PromoView> = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the error and removes it once delivered, so it is shown
     * once on the live view, or once on the next view if none is attached now.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<PromoView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command: ViewCommand<PromoView> = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        // For this strategy afterApply removes the command from the queue, so a later reattach
        // does not show the same error again.
        viewCommands.afterApply(command)
    }

    /**
     * Carries the wallet list and a position. Being one-shot, the dialog opens once and does not
     * reopen when the view is recreated.
     */
    inner class ShowBalancesListDialogCommand(val balances: List<WalletForGame>, val position: Int) :
        ViewCommand<PromoView>(
            "showBalancesListDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showWalletsDialog(balances, position)
        }
    }

    override fun showWalletsDialog(balances: List<WalletForGame>, position: Int) {
        val command: ViewCommand<PromoView> = ShowBalancesListDialogCommand(balances, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWalletsDialog(balances, position)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; under SkipStrategy the no-wallets notice reaches only views attached at
     * the time of the call.
     */
    inner class ShowNoBalancesErrorCommand :
        ViewCommand<PromoView>(
            "showNoBalancesError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showNoWallets()
        }
    }

    override fun showNoWallets() {
        val command: ViewCommand<PromoView> = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoWallets()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped rather than queued, so a game launch requested while detached does not start later
     * when a view attaches.
     */
    inner class StartWebGameActivityCommand(val gameId: Long, val partnerId: Int) :
        ViewCommand<PromoView>(
            "startWebGameActivity",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.openSingleWallet(gameId, partnerId)
        }
    }

    override fun openSingleWallet(gameId: Long, partnerId: Int) {
        val command: ViewCommand<PromoView> = StartWebGameActivityCommand(gameId, partnerId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openSingleWallet(gameId, partnerId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * bonus is nullable and passes through unchanged, including null; like the other launch
     * commands it is never replayed.
     */
    inner class StartSymeMexNativeCommand(
        val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        val gameName: String,
        val bonus: LuckyWheelBonus?
    ) :
        ViewCommand<PromoView>(
            "startSymeMexNative",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
    }

    override fun startSymeMexNative(gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative, gameName: String, bonus: LuckyWheelBonus?) {
        val command: ViewCommand<PromoView> = StartSymeMexNativeCommand(gameType, gameName, bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the openAuthDialog name with OpenAuthDialogCommand but takes no arguments and
     * forwards to onLogoutRequired. It is delivered once under OneExecutionStateStrategy.
     */
    inner class OpenAuthDialog1Command :
        ViewCommand<PromoView>(
            "openAuthDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.onLogoutRequired()
        }
    }

    override fun onLogoutRequired() {
        val command: ViewCommand<PromoView> = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLogoutRequired()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the game type, message and optional bonus, so a request made while detached still
     * opens the auth screen once on the next attached view.
     */
    inner class OpenAuthDialogCommand(
        val gameType: TorsaRiaTypeCommon,
        val message: String,
        val bonus: LuckyWheelBonus?
    ) :
        ViewCommand<PromoView>(
            "openAuthDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showAuthScreen(gameType, message, bonus)
        }
    }

    override fun showAuthScreen(gameType: TorsaRiaTypeCommon, message: String, bonus: LuckyWheelBonus?) {
        val command: ViewCommand<PromoView> = OpenAuthDialogCommand(gameType, message, bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAuthScreen(gameType, message, bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest loading flag is kept, so a view restored mid-request shows the loader and
     * one restored after the request does not.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<PromoView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command: ViewCommand<PromoView> = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the latest shop item list for restoring; an empty list is stored and replayed like any
     * other list.
     */
    inner class ShowDataCommand(val items: List<PromoShopItemData>) :
        ViewCommand<PromoView>(
            "showData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showData(items)
        }
    }

    override fun showData(items: List<PromoShopItemData>) {
        val command: ViewCommand<PromoView> = ShowDataCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showData(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The replacement rule keeps the restored button state equal to the presenter's last decision.
     */
    inner class SetPromoButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<PromoView>(
            "setPromoButtonEnabled",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.setPromoButtonEnabled(enabled)
        }
    }

    override fun setPromoButtonEnabled(enabled: Boolean) {
        val command: ViewCommand<PromoView> = SetPromoButtonEnabledCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPromoButtonEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its third value is named row here and balance in PromoView. Overrides match by position and
     * type, so the same Int arrives either way. The dialog is skipped when no view is attached.
     */
    inner class ShowPromoDialogCommand(val item: PromoShopItemData, val position: Int, val row: Int) :
        ViewCommand<PromoView>(
            "showPromoDialog",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showPromoDialog(item, position, row)
        }
    }

    override fun showPromoDialog(item: PromoShopItemData, position: Int, row: Int) {
        val command: ViewCommand<PromoView> = ShowPromoDialogCommand(item, position, row)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showPromoDialog(item, position, row)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the newest integer promo balance: calls with 100 and then 80 restore 80.
     */
    inner class UpdatePromoBalanceCommand(val balance: Int) :
        ViewCommand<PromoView>(
            "updatePromoBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.updatePromoBalance(balance)
        }
    }

    override fun updatePromoBalance(balance: Int) {
        val command: ViewCommand<PromoView> = UpdatePromoBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updatePromoBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The main balance arrives already formatted as a String and is kept as given; only its last
     * value is replayed.
     */
    inner class UpdateBalanceCommand(val balance: String) :
        ViewCommand<PromoView>(
            "updateBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.updateBalance(balance)
        }
    }

    override fun updateBalance(balance: String) {
        val command: ViewCommand<PromoView> = UpdateBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores win, title and message, which PromoView names win, message and balance. Under
     * SkipStrategy, a bonus result produced while detached is never shown.
     */
    inner class ShowBonusResultDialogCommand(val win: Boolean, val title: String, val message: String) :
        ViewCommand<PromoView>(
            "showBonusResultDialog",
            SkipStrategy::class.java
        ) {
        override fun apply(view: PromoView) {
            view.showBonusResultDialog(win, title, message)
        }
    }

    override fun showBonusResultDialog(win: Boolean, title: String, message: String) {
        val command: ViewCommand<PromoView> = ShowBonusResultDialogCommand(win, title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusResultDialog(win, title, message)
        }
        // Reached only when a view was attached; SkipStrategy does nothing here.
        viewCommands.afterApply(command)
    }
}
