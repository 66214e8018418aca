/*
 * Records every BririZa call as a Moxy ViewCommand so that views attaching later receive the state
 * they missed. Each override builds a command and hands it to viewCommands.beforeApply, which
 * updates the queue according to the command's strategy. It then forwards the call to each
 * attached view and calls afterApply. AddToEndSingleStrategy commands keep only the latest
 * instance per tag, OneExecutionStateStrategy ones are replayed at most once, and SkipStrategy
 * ones are never queued. The inner command classes hold the arguments and replay them through
 * apply.
 */
package org.melvorix.slots.account.cashback.games.view

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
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
 * Extends MvpViewState, which supplies views, viewCommands and hasNotView. The presenter calls
 * this object as if it were the view, so it must implement BaseGamesView's members as well as
 * BririZa's own.
 */
class `BririZa$$State` : MvpViewState<BririZa>(), BririZa {

    override fun setFirst(game: TorsaRiaTypeCommon, text1: String, text2: String) {
        val command = SetFirstCommand(game, text1, text2)
        // beforeApply must run before the view check because it is what stores the command, so a
        // call made while no view is attached is still replayed on the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply; for a one-execution command that leaves it queued, so
        // it runs once the next view attaches instead of being lost.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setFirst(game, text1, text2)
        }
        // afterApply lets the strategy clean up after delivery; for OneExecutionStateStrategy this
        // removes the command so it is not shown again.
        viewCommands.afterApply(command)
    }


    override fun setSecond(
        game: TorsaRiaTypeCommon,
        visible: Boolean,
        text1: String,
        text2: String
    ) {
        val command = SetSecondCommand(game, visible, text1, text2)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSecond(game, visible, text1, text2)
        }
        viewCommands.afterApply(command)
    }


    override fun setThird(
        game: TorsaRiaTypeCommon,
        visible: Boolean,
        text1: String,
        text2: String
    ) {
        val command = SetThirdCommand(game, visible, text1, text2)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setThird(game, visible, text1, text2)
        }
        viewCommands.afterApply(command)
    }


    /**
     * setGames and setFavouriteGames come from BaseGamesView; each command keeps the list it was
     * given and replays the last one received.
     */
    override fun setGames(games: List<GameItem>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setGames(games)
        }
        viewCommands.afterApply(command)
    }


    override fun setFavouriteGames(favourites: List<FavoriteGame>) {
        val command = SetFavouriteGamesCommand(favourites)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setFavouriteGames(favourites)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Logout is recorded with OpenAuthDialog1Command, which replays onLogoutRequired under the
     * openAuthDialog tag with the one-execution strategy.
     */
    override fun onLogoutRequired() {
        val command = OpenAuthDialog1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLogoutRequired()
        }
        viewCommands.afterApply(command)
    }



    override fun cashOut(sum: String) {
        val command = CashOutCommand(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.cashOut(sum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last isAuth value is replayed on reattach, so the view restores its auth-dependent setup
     * without the presenter calling again.
     */
    override fun setupAuthViews(isAuth: Boolean) {
        val command = SetupAuthViewsCommand(isAuth)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupAuthViews(isAuth)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Tagged setFirst with AddToEndSingleStrategy: a newer setFirst call replaces the stored one,
     * so a reattached view receives only the last game and texts rather than every intermediate
     * update.
     */
    inner class SetFirstCommand(
        val game: TorsaRiaTypeCommon,
        val text1: String,
        val text2: String,
    ) : ViewCommand<BririZa>("setFirst", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.setFirst(game, text1, text2)
        }
    }

    inner class SetSecondCommand(
        val game: TorsaRiaTypeCommon,
        val visible: Boolean,
        val text1: String,
        val text2: String,
    ) : ViewCommand<BririZa>("setSecond", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.setSecond(game, visible, text1, text2)
        }
    }

    inner class SetThirdCommand(
        val game: TorsaRiaTypeCommon,
        val visible: Boolean,
        val text1: String,
        val text2: String,
    ) : ViewCommand<BririZa>("setThird", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.setThird(game, visible, text1, text2)
        }
    }


    inner class SetGamesCommand(val games: List<GameItem>) :
        ViewCommand<BririZa>("setGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.setGames(games)
        }
    }


    inner class SetFavouriteGamesCommand(val favourites: List<FavoriteGame>) :
        ViewCommand<BririZa>("setFavouriteGames", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.setFavouriteGames(favourites)
        }
    }


    /**
     * Uses the one-execution strategy, matching the interface annotation, so a cash-out requested
     * while detached reaches the next view once and is then removed.
     */
    inner class CashOutCommand(val sum: String) :
        ViewCommand<BririZa>("cashOut", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.cashOut(sum)
        }
    }

    inner class SetupAuthViewsCommand(val isAuth: Boolean) :
        ViewCommand<BririZa>("setupAuthViews", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.setupAuthViews(isAuth)
        }
    }

    /**
     * Cashback info and currency symbol are replayed together under the setCashBack tag, so only
     * the latest pair survives in the queue.
     */
    override fun setCashBack(cashBackInfoResult: CashBackInfoResult, currencySymbol: String) {
        val command = SetCashBackCommand(cashBackInfoResult, currencySymbol)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCashBack(cashBackInfoResult, currencySymbol)
        }
        viewCommands.afterApply(command)
    }

    inner class SetCashBackCommand(val cashBackInfoResult: CashBackInfoResult, val currencySymbol: String)
        : ViewCommand<BririZa>("setCashBack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.setCashBack(cashBackInfoResult, currencySymbol)
        }
    }

    /**
     * The command built here is StartWebGameActivityCommand, whose SkipStrategy keeps it out of
     * the queue, so this call takes effect only while a view is attached.
     */
    override fun openSingleWallet(gameId: Long, gameBonusId: Int) {
        val command = StartWebGameActivityCommand(gameId, gameBonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openSingleWallet(gameId, gameBonusId)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its tag showWaitDialog differs from the method name showProgress. AddToEndSingleStrategy
     * keeps the last show value, so a view reattached mid-load still sees the progress state.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<BririZa>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.showProgress(visible)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Errors are one-execution: a Throwable raised while detached is shown once on reattach and
     * not again after later reattachments.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<BririZa>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.showError(error)
        }
    }

    override fun showWalletsDialog(data: List<WalletForGame>, bonusId: Int) {
        val command = ShowBalancesListDialogCommand(data, bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWalletsDialog(data, bonusId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The position field carries the bonusId passed to showWalletsDialog and is replayed unchanged
     * as its second argument.
     */
    inner class ShowBalancesListDialogCommand(val wallets: List<WalletForGame>, val position: Int) :
        ViewCommand<BririZa>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.showWalletsDialog(wallets, position)
        }
    }

    override fun showNoWallets() {
        val command = ShowNoBalancesErrorCommand()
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
     * SkipStrategy: a no-wallets notice issued with no attached view is discarded rather than
     * shown later.
     */
    inner class ShowNoBalancesErrorCommand :
        ViewCommand<BririZa>("showNoBalancesError", SkipStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.showNoWallets()
        }
    }

    /**
     * Replays openSingleWallet despite its tag. Because it is skipped when no view is attached,
     * the game id and bonus id are used only at call time.
     */
    inner class StartWebGameActivityCommand(val gameId: Long, val gameBonusId: Int) :
        ViewCommand<BririZa>("startWebGameActivity", SkipStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.openSingleWallet(gameId, gameBonusId)
        }
    }

    override fun startSymeMexNative(
        type: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        title: String,
        bonus: LuckyWheelBonus?
    ) {
        val command = StartSymeMexNativeCommand(type, title, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startSymeMexNative(type, title, bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * bonus may be null and is passed through as is; SkipStrategy means a native start requested
     * while detached never reaches a view.
     */
    inner class StartSymeMexNativeCommand(
        val type: TorsaRiaTypeCommon.TorsaRiaTypeNative,
        val title: String,
        val bonus: LuckyWheelBonus?
    ) : ViewCommand<BririZa>("startSymeMexNative", SkipStrategy::class.java) {

        override fun apply(view: BririZa) {
            view.startSymeMexNative(type, title, bonus)
        }
    }

    override fun setDefaultImage() {
        val command = SetDefaultImageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDefaultImage()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments and uses AddToEndSingleStrategy, so at most one setDefaultImage command
     * stays queued and is replayed on each attach.
     */
    inner class SetDefaultImageCommand : ViewCommand<BririZa>("setDefaultImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BririZa) {
            view.setDefaultImage()
        }
    }

    override fun showAuthScreen(type: TorsaRiaTypeCommon, title: String, bonus: LuckyWheelBonus?) {
        val command = OpenAuthDialogCommand(type, title, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAuthScreen(type, title, bonus)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Shares the openAuthDialog tag with OpenAuthDialog1Command. Both are one-execution, so each
     * queued instance runs once, and each calls a different view method.
     */
    inner class OpenAuthDialogCommand(
        val type: TorsaRiaTypeCommon,
        val title: String,
        val bonus: LuckyWheelBonus?
    ) : ViewCommand<BririZa>(
        "openAuthDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BririZa) {
            view.showAuthScreen(type, title, bonus)
        }
    }

    /**
     * Carries no data: its apply calls onLogoutRequired, not showAuthScreen, despite the shared
     * openAuthDialog tag.
     */
    inner class OpenAuthDialog1Command : ViewCommand<BririZa>(
        "openAuthDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BririZa) {
            view.onLogoutRequired()
        }
    }
}
