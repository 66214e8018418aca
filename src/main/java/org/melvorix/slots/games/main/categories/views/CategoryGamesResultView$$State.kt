/*
 * Records each CategoryGamesResultView call as a Moxy command, so views that attach later can be
 * brought up to date. Each override builds its command and passes it to viewCommands.beforeApply,
 * where the command's strategy can store, replace or ignore it. The override then returns early if
 * no view is attached; otherwise it calls the same method on every attached view and finishes with
 * afterApply. The strategy class on each command therefore decides what survives a detach:
 * AddToEndSingle keeps the latest state, OneExecution runs once, and Skip is lost without a view.
 */
package org.melvorix.slots.games.main.categories.views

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

class `CategoryGamesResultView$$State` : MvpViewState<CategoryGamesResultView>(),
    CategoryGamesResultView {
    /**
     * With AddToEndSingleStrategy only the latest visible value is kept, so a reattached view gets
     * the last shown or hidden state, not every toggle.
     */
    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ): ViewCommand<CategoryGamesResultView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.showProgress(visible)
        }
    }

    /**
     * beforeApply runs before the view check so the command is recorded even when no view can
     * receive it yet.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and a stored command waits in viewCommands
        // until Moxy replays it on attach.
        if (hasNotView()) return

        // All currently attached views receive the call directly with the same arguments the
        // command holds.
        views.forEach { it.showProgress(visible) }

        // afterApply lets the strategy act after delivery; a OneExecution command is removed here
        // so it does not run again.
        viewCommands.afterApply(command)
    }

    /**
     * The latest count replaces any earlier stored count, so a reattached view sees one current
     * number.
     */
    inner class SetCountGamesCommand(
        val count: Int
    ): ViewCommand<CategoryGamesResultView>(
        "setCountGames",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.setCountGames(count)
        }
    }

    override fun setCountGames(count: Int) {
        val command = SetCountGamesCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCountGames(count) }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the auth screen opens once. If no view is attached, the
     * command waits and opens on the next attach, then it is dropped.
     */
    inner class OpenAuthDialogCommand(
        val gameType: TorsaRiaTypeCommon,
        val gameName: String,
        val bonus: LuckyWheelBonus?
    ): ViewCommand<CategoryGamesResultView>(
        "openAuthDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.showAuthScreen(gameType, gameName, bonus)
        }
    }

    override fun showAuthScreen(
        torsaRiaType: TorsaRiaTypeCommon,
        gameName: String,
        bonus: LuckyWheelBonus?
    ) {
        val command = OpenAuthDialogCommand(torsaRiaType, gameName, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAuthScreen(torsaRiaType, gameName, bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * Errors run once, so a recreated view does not show an error again after it has already been
     * delivered.
     */
    inner class OnErrorCommand(
        val error: Throwable
    ): ViewCommand<CategoryGamesResultView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.showError(error)
        }
    }

    override fun showError(e: Throwable) {
        val command = OnErrorCommand(e)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(e) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never stores the command, so calling openSingleWallet while no view is attached
     * does nothing, and nothing is replayed later.
     */
    inner class StartWebGameActivityCommand(
        val gameId: Long,
        val productId: Int
    ): ViewCommand<CategoryGamesResultView>(
        "startWebGameActivity",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.openSingleWallet(gameId, productId)
        }
    }

    override fun openSingleWallet(gameId: Long, productId: Int) {
        val command = StartWebGameActivityCommand(gameId, productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openSingleWallet(gameId, productId) }

        viewCommands.afterApply(command)
    }

    /**
     * This is also skipped when no view is attached, so the no-wallets message reaches only the
     * views present at call time.
     */
    inner class ShowNoBalancesErrorCommand: ViewCommand<CategoryGamesResultView>(
        "showNoBalancesError",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.showNoWallets()
        }
    }

    override fun showNoWallets() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoWallets() }

        viewCommands.afterApply(command)
    }

    /**
     * The command accepts only the native subtype of TorsaRiaTypeCommon and, like the other Skip
     * commands, is dropped when no view is attached.
     */
    inner class StartSymeMexNativeCommand(
        val gameType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        val gameName: String,
        val bonus: LuckyWheelBonus?
    ): ViewCommand<CategoryGamesResultView>(
        "startSymeMexNative",
        SkipStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.startSymeMexNative(gameType, gameName, bonus)
        }
    }

    override fun startSymeMexNative(
        torsaRiaType: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        gameName: String,
        bonus: LuckyWheelBonus?
    ) {
        val command = StartSymeMexNativeCommand(torsaRiaType, gameName, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.startSymeMexNative(torsaRiaType, gameName, bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * The wallet list and selected position travel together. The dialog shows once, or once on the
     * next attach if it arrived while no view was attached.
     */
    inner class ShowBalancesListDialogCommand(
        val wallets: List<WalletForGame>,
        val position: Int
    ): ViewCommand<CategoryGamesResultView>(
        "showBalancesListDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.showWalletsDialog(wallets, position)
        }
    }

    override fun showWalletsDialog(wallets: List<WalletForGame>, position: Int) {
        val command = ShowBalancesListDialogCommand(wallets, position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWalletsDialog(wallets, position) }

        viewCommands.afterApply(command)
    }

    /**
     * The empty flag is stored apart from the games list, so a reattached view receives both last
     * values, replayed in the order of their latest calls.
     */
    inner class SetEmptyResultCommand(
        val empty: Boolean
    ): ViewCommand<CategoryGamesResultView>(
        "setEmptyResult",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategoryGamesResultView) {
            view.setEmptyResult(empty)
        }
    }

    override fun setEmptyResult(empty: Boolean) {
        val command = SetEmptyResultCommand(empty)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setEmptyResult(empty) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the list from the most recent setGames call is replayed to a reattached view.
     */
    inner class SetGamesCommand(
        val games: List<GameItem>
    ): ViewCommand<CategoryGamesResultView>(
        "setGames",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CategoryGamesResultView) {
            view.setGames(games)
        }
    }

    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setGames(games) }

        viewCommands.afterApply(command)
    }

    /**
     * Favourites are kept apart from games, so either can be updated without resending the other.
     */
    inner class SetFavouriteGamesCommand(
        val favouriteGames: List<FavoriteGame>
    ): ViewCommand<CategoryGamesResultView>(
        "setFavouriteGames",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CategoryGamesResultView) {
            view.setFavouriteGames(favouriteGames)
        }
    }

    override fun setFavouriteGames(favouriteGames: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favouriteGames)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setFavouriteGames(favouriteGames) }

        viewCommands.afterApply(command)
    }

    /**
     * This command uses the tag "openAuthDialog", the same as OpenAuthDialogCommand, but forwards
     * to onLogoutRequired. Under OneExecutionStateStrategy it runs once per call.
     */
    inner class OpenAuthDialog1Command: ViewCommand<CategoryGamesResultView>(
        "openAuthDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CategoryGamesResultView) {
            view.onLogoutRequired()
        }
    }

    override fun onLogoutRequired() {
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onLogoutRequired() }

        viewCommands.afterApply(command)
    }
}
