/*
 * Implements CasinoView as a Moxy MvpViewState that sits between the presenter and the attached
 * views. Every view method wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply. When at least one view is attached, the method then calls the same
 * method on each view and reports the command through afterApply. The strategy class given to each
 * command decides what the queue keeps: OneExecutionStateStrategy keeps a command until a view has
 * received it, SkipStrategy never keeps it, and AddToEndStrategy keeps it for replay.
 */
package org.melvorix.slots.casino.maincasino

import app.content.Banner

import java.io.File

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog
import org.melvorix.slots.games.promo.PromoGamesItem

/**
 * The views set and the viewCommands queue come from MvpViewState. When a view attaches,
 * MvpViewState replays the queued commands through each command's apply.
 */
open class `CasinoView$$State` : MvpViewState<CasinoView>(), CasinoView {
    /**
     * The tag string differs from the method name, but apply still forwards the captured flag to
     * showProgress.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<CasinoView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showProgress(visible)
        }
    }

    /**
     * If showProgress(true) and then showProgress(false) are called while no view is attached,
     * both are queued. A view that attaches later receives them in that order, and each is removed
     * after it runs.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showProgress(visible)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Holds the Throwable itself, so the queued command keeps a reference to the error until a
     * view applies it.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<CasinoView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showError(error)
        }
    }

    /**
     * An error raised while no view is attached is not lost; it stays queued and is shown on the
     * next view that attaches.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showError(error)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Captures mode, game and balanceId together, so a replay shows the dialog with exactly the
     * arguments the presenter passed.
     */
    inner class ShowNicknameDialogCommand(
        val mode: PlayBottomDialog.ModeGame,
        val game: AggregatorGame,
        val balanceId: Long
    ) : ViewCommand<CasinoView>("showNicknameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showCreateNicknameDialog(mode, game, balanceId)
        }
    }

    override fun showCreateNicknameDialog(
        mode: PlayBottomDialog.ModeGame,
        game: AggregatorGame,
        balanceId: Long
    ) {
        // Every attached view gets the same three arguments, and afterApply runs only once the
        // loop has called all of them.
        val command = ShowNicknameDialogCommand(mode, game, balanceId)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showCreateNicknameDialog(mode, game, balanceId)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * With SkipStrategy nothing is queued, so this command is never replayed to a view that
     * attaches later.
     */
    inner class ShowGameNoDemoToastCommand :
        ViewCommand<CasinoView>("showGameNoDemoToast", SkipStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showLoginRequired()
        }
    }

    /**
     * A call made while no view is attached is simply lost, unlike the OneExecution commands
     * around it.
     */
    override fun showLoginRequired() {
        val command = ShowGameNoDemoToastCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showLoginRequired()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowAuthDialogCommand :
        ViewCommand<CasinoView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showUnauthorized()
        }
    }

    override fun showUnauthorized() {
        val command = ShowAuthDialogCommand()
        viewCommands.beforeApply(command)
        // hasNotView is checked after beforeApply on purpose. Checking it first and returning
        // early would skip beforeApply, so a call made while detached would never be queued.
        if (!hasNotView()) {
            for (it in views) {
                it.showUnauthorized()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the web result and both Long ids in the order openWebGameWithBalance expects, and
     * apply passes them back unchanged.
     */
    inner class OpenGameWithWalletCommand(
        val result: AggregatorWebResult,
        val gameBalanceId: Long,
        val savedGameId: Long
    ) : ViewCommand<CasinoView>("openGameWithWallet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.openWebGameWithBalance(result, gameBalanceId, savedGameId)
        }
    }

    /**
     * If a view attaches after this call, the queued command opens the game on it once. A second
     * attach does not reopen it, because afterApply removes the command after the replay.
     */
    override fun openWebGameWithBalance(
        result: AggregatorWebResult,
        gameBalanceId: Long,
        savedGameId: Long
    ) {
        val command = OpenGameWithWalletCommand(result, gameBalanceId, savedGameId)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.openWebGameWithBalance(result, gameBalanceId, savedGameId)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Wraps only the AggregatorWebResult, with no balance ids, unlike OpenGameWithWalletCommand.
     */
    inner class OpenGameCommand(
        val result: AggregatorWebResult
    ) : ViewCommand<CasinoView>("openGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.openWebGame(result)
        }
    }

    override fun openWebGame(result: AggregatorWebResult) {
        val command = OpenGameCommand(result)
        viewCommands.beforeApply(command)
        // Each attached view runs openWebGame, so with two views attached the game is opened
        // twice.
        if (!hasNotView()) {
            for (it in views) {
                it.openWebGame(result)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Here gameBalanceId is a Boolean, forwarded unchanged to showPlayDialog along with game and
     * balanceName.
     */
    inner class OpenModeDialogCommand(
        val game: AggregatorGame,
        val balanceName: String,
        val gameBalanceId: Boolean
    ) : ViewCommand<CasinoView>("openModeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showPlayDialog(game, balanceName, gameBalanceId)
        }
    }

    override fun showPlayDialog(
        game: AggregatorGame,
        balanceName: String,
        gameBalanceId: Boolean
    ) {
        val command = OpenModeDialogCommand(game, balanceName, gameBalanceId)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showPlayDialog(game, balanceName, gameBalanceId)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The queue holds the File object, so a view that attaches later receives that same File.
     */
    inner class OpenDocumentRulesCommand(val ul: File) :
        ViewCommand<CasinoView>("openDocumentRules", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.openDocumentRules(ul)
        }
    }

    override fun openDocumentRules(ul: File) {
        val command = OpenDocumentRulesCommand(ul)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.openDocumentRules(ul)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, the interface-level default, because showLoading has no
     * annotation of its own.
     */
    inner class ShowLoadingCommand(val visible: Boolean) :
        ViewCommand<CasinoView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showLoading(visible)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        val command = ShowLoadingCommand(isVisible)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showLoading(isVisible)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy matches the annotation on startPromoItem in CasinoView, so a promo opened while
     * no view is attached is never delivered later.
     */
    inner class StartPromoItemCommand(val itemPromo: PromoGamesItem) :
        ViewCommand<CasinoView>("startPromoItem", SkipStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.startPromoItem(itemPromo)
        }
    }

    override fun startPromoItem(itemPromo: PromoGamesItem) {
        val command = StartPromoItemCommand(itemPromo)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.startPromoItem(itemPromo)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Takes no arguments; with SkipStrategy, each call goes straight to the attached views and
     * leaves nothing in viewCommands.
     */
    inner class StartDepositScreenCommand :
        ViewCommand<CasinoView>("startDepositScreen", SkipStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.startDepositScreen()
        }
    }

    override fun startDepositScreen() {
        val command = StartDepositScreenCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.startDepositScreen()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Like the other navigation commands, this one is not replayed after the view detaches and
     * reattaches.
     */
    inner class StartRuleScreenCommand :
        ViewCommand<CasinoView>("startRuleScreen", SkipStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.startRuleScreen()
        }
    }

    override fun startRuleScreen() {
        val command = StartRuleScreenCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.startRuleScreen()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The only AddToEndStrategy command in this class. It stays in viewCommands after running, so
     * every endAnimation call so far is replayed each time a view attaches.
     */
    inner class EndAnimationCommand :
        ViewCommand<CasinoView>("endAnimation", AddToEndStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.endAnimation()
        }
    }

    /**
     * Calling endAnimation three times leaves three commands queued, so a newly attached view
     * receives endAnimation three times.
     */
    override fun endAnimation() {
        val command = EndAnimationCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.endAnimation()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class UpdateGameCommand(val wrapper: AggregatorGameWrapper) :
        ViewCommand<CasinoView>("updateGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.updateGame(wrapper)
        }
    }

    /**
     * If setGames and then updateGame are both issued while no view is attached, they replay in
     * issue order, so the update reaches the view after the list.
     */
    override fun updateGame(wrapper: AggregatorGameWrapper) {
        val command = UpdateGameCommand(wrapper)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.updateGame(wrapper)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The whole list travels as one command, so a queued SetGamesCommand delivers every game in a
     * single setGames call.
     */
    inner class SetGamesCommand(val games: List<AggregatorGameWrapper>) :
        ViewCommand<CasinoView>("setGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.setGames(games)
        }
    }

    override fun setGames(games: List<AggregatorGameWrapper>) {
        val command = SetGamesCommand(games)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.setGames(games)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Carries the query text and the category that showSearchResultScreen takes; a search started
     * while no view is attached is dropped.
     */
    inner class ShowSearchResultScreenCommand(
        val query: String,
        val category: CategoryCasinoGames
    ) : ViewCommand<CasinoView>("showSearchResultScreen", SkipStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.showSearchResultScreen(query, category)
        }
    }

    override fun showSearchResultScreen(query: String, category: CategoryCasinoGames) {
        val command = ShowSearchResultScreenCommand(query, category)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.showSearchResultScreen(query, category)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * The balance is passed as a String, and apply forwards it unchanged.
     */
    inner class SetBalanceCommand(val balance: String) :
        ViewCommand<CasinoView>("setBalance", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.setBalance(balance)
        }
    }

    override fun setBalance(balance: String) {
        val command = SetBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.setBalance(balance)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Queued the same way as SetGamesCommand: the full banner list is delivered in one setBanners
     * call.
     */
    inner class SetBannersCommand(val banners: List<Banner>) :
        ViewCommand<CasinoView>("setBanners", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.setBanners(banners)
        }
    }

    override fun setBanners(banners: List<Banner>) {
        val command = SetBannersCommand(banners)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.setBanners(banners)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Holds the access token next to the banner, so the token stays in viewCommands until a view
     * applies the command.
     */
    inner class OpenBannerCommand(val banner: Banner, val token: String) :
        ViewCommand<CasinoView>("openBanner", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.openBanner(banner, token)
        }
    }

    /**
     * The interface calls this parameter accessToken, while the override calls it token; it is the
     * same value, forwarded unchanged.
     */
    override fun openBanner(banner: Banner, token: String) {
        val command = OpenBannerCommand(banner, token)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.openBanner(banner, token)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Each position change is a separate command, so indicator moves made while detached replay
     * one by one; for example, 0, 1 and 2 reach the view in that order.
     */
    inner class SetBannerIndicatorCommand(val position: Int) :
        ViewCommand<CasinoView>("setBannerIndicator", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoView) {
            view.setBannerIndicator(position)
        }
    }

    override fun setBannerIndicator(position: Int) {
        val command = SetBannerIndicatorCommand(position)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (it in views) {
                it.setBannerIndicator(position)
            }
            viewCommands.afterApply(command)
        }
    }
}
