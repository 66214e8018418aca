/*
 * Records each BingoView call as a Moxy ViewCommand and forwards it to whatever views are
 * attached, so a presenter can call the view while none is attached. Each override builds its
 * command and passes it to the shared viewCommands queue through beforeApply. It then calls the
 * same method on every attached view and finishes with afterApply. The command's strategy decides
 * what the queue keeps for views that attach later: AddToEndSingle keeps only the latest command
 * of that kind, OneExecution keeps a command until it has been delivered once, and Skip keeps
 * nothing.
 */
package org.melvorix.slots.games.promo.bingo

import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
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
 * Implements BingoView itself so the presenter can treat this object as its view; the real views
 * are attached to and detached from the MvpViewState base.
 */
class BingoViewState : MvpViewState<BingoView>(), BingoView {

    /**
     * With the Skip strategy the dialog opens only on views attached at call time and is never
     * replayed, so a call made while detached is lost.
     */
    inner class ShowChangeCardDialogCommand : ViewCommand<BingoView>("showChangeCardDialog", SkipStrategy::class.java) {
        override fun apply(view: BingoView) {
            view.showChangeCardDialog()
        }
    }

    /**
     * Only the newest of these is kept, so a view that re-attaches receives the last game type
     * rather than every earlier one.
     */
    inner class UpdateItemsCommand(val gameType: BingoCardGameName) : ViewCommand<BingoView>("updateItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BingoView) {
            view.updateItems(gameType)
        }
    }

    /**
     * beforeApply runs before the hasNotView check so the command is queued even when no view is
     * attached; the early return then also skips afterApply.
     */
    override fun updateItems(gameType: BingoCardGameName) {
        val viewCommand = UpdateItemsCommand(gameType)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateItems(gameType)
        }

        // afterApply lets the strategy decide, now that the attached views have run the command,
        // whether it stays queued.
        viewCommands.afterApply(viewCommand)
    }

    override fun showChangeCardDialog() {
        val viewCommand = ShowChangeCardDialogCommand()
        viewCommands.beforeApply(viewCommand)

        // A Skip command is never stored, so a dialog requested with no view attached is simply
        // dropped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showChangeCardDialog()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest favourites list is kept for replay, so a re-attached view gets the current
     * list and not every earlier one.
     */
    inner class SetFavouriteGamesCommand(
            val favourites: List<FavoriteGame>
    ) : ViewCommand<BingoView>("setFavouriteGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.setFavouriteGames(favourites)
        }
    }

    inner class SetGamesCommand(
            val games: List<GameItem>
    ) : ViewCommand<BingoView>("setGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.setGames(games)
        }
    }

    /**
     * Although its name and tag say wait dialog, it replays showProgress; keeping only the latest
     * value lets a re-attached view show or hide progress as last requested.
     */
    inner class ShowWaitDialogCommand(
            val visible: Boolean
    ) : ViewCommand<BingoView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.showProgress(visible)
        }
    }

    /**
     * With OneExecution, an error raised while detached is delivered once to the next view that
     * attaches and is then dropped, so later re-attachments do not show it again.
     */
    inner class OnErrorCommand(
            val error: Throwable
    ) : ViewCommand<BingoView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.showError(error)
        }
    }

    /**
     * Also OneExecution: the wallet list and the selected balanceId reach one attached view once,
     * even if the call came while detached.
     */
    inner class ShowBalancesListDialogCommand(
            val wallets: List<WalletForGame>,
            val balanceId: Int
    ) : ViewCommand<BingoView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.showWalletsDialog(wallets, balanceId)
        }
    }

    /**
     * Skip strategy, so the no-wallets message appears only on views attached at the moment of the
     * call.
     */
    inner class ShowNoBalancesErrorCommand :
            ViewCommand<BingoView>("showNoBalancesError", SkipStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.showNoWallets()
        }
    }

    /**
     * Replays openSingleWallet; as a Skip command, the game opens only on views attached at call
     * time and never again on re-attachment.
     */
    inner class StartWebGameActivityCommand(
            val gameId: Long,
            val balanceId: Int
    ) : ViewCommand<BingoView>("startWebGameActivity", SkipStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.openSingleWallet(gameId, balanceId)
        }
    }

    /**
     * Same Skip behaviour as above; bonus may be null and is passed through unchanged.
     */
    inner class StartSymeMexNativeCommand(
            val game: TorsaRiaTypeCommon.TorsaRiaTypeNative,
            val name: String,
            val bonus: LuckyWheelBonus?
    ) : ViewCommand<BingoView>("startSymeMexNative", SkipStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.startSymeMexNative(game, name, bonus)
        }
    }

    /**
     * OneExecution, so an auth request made while detached is shown once when a view next
     * attaches.
     */
    inner class OpenAuthDialogCommand(
        val game: TorsaRiaTypeCommon,
        val name: String,
        val bonus: LuckyWheelBonus?
    ) : ViewCommand<BingoView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.showAuthScreen(game, name, bonus)
        }
    }

    /**
     * Carries no data and replays onLogoutRequired, using the same openAuthDialog tag and
     * OneExecution strategy as OpenAuthDialogCommand.
     */
    inner class OpenAuthDialog1Command() : ViewCommand<BingoView>("openAuthDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BingoView) {
            view.onLogoutRequired()
        }
    }

    override fun showProgress(show: Boolean) {
        val viewCommand = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setGames(games: List<GameItem>) {
        val viewCommand = SetGamesCommand(games)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setGames(games)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setFavouriteGames(favourites: List<FavoriteGame>) {
        val viewCommand = SetFavouriteGamesCommand(favourites)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setFavouriteGames(favourites)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Returning before afterApply is what leaves this OneExecution command in the queue until some
     * view has actually shown the error.
     */
    override fun showError(error: Throwable) {
        val viewCommand = OnErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showWalletsDialog(wallets: List<WalletForGame>, balanceId: Int) {
        val viewCommand = ShowBalancesListDialogCommand(wallets, balanceId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWalletsDialog(wallets, balanceId)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openSingleWallet(gameId: Long, balanceId: Int) {
        val viewCommand = StartWebGameActivityCommand(gameId, balanceId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openSingleWallet(gameId, balanceId)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showNoWallets() {
        val viewCommand = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoWallets()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun startSymeMexNative(game: TorsaRiaTypeCommon.TorsaRiaTypeNative, name: String, bonus: LuckyWheelBonus?) {
        val viewCommand = StartSymeMexNativeCommand(game, name, bonus)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startSymeMexNative(game, name, bonus)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showAuthScreen(game: TorsaRiaTypeCommon, name: String, bonus: LuckyWheelBonus?) {
        val viewCommand = OpenAuthDialogCommand(game, name, bonus)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAuthScreen(game, name, bonus)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Follows the same queue-then-forward sequence as the other overrides, wrapping the call in
     * OpenAuthDialog1Command.
     */
    override fun onLogoutRequired() {
        val viewCommand = OpenAuthDialog1Command()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLogoutRequired()
        }

        viewCommands.afterApply(viewCommand)
    }
}
