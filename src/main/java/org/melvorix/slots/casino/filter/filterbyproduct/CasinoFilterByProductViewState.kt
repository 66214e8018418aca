/*
 * Moxy view state for the product-filter screen: every view call is wrapped in a ViewCommand,
 * handed to that command's strategy through viewCommands.beforeApply, forwarded to each attached
 * view if there is one, and then passed to afterApply. With OneExecutionStateStrategy a command
 * sits in the queue from beforeApply until afterApply, so calls made while no view is attached are
 * kept and replayed once when a view attaches. The one command built on SkipStrategy is never
 * queued and is lost without a view. Inner command classes hold each call's arguments so the
 * replay can repeat the exact call.
 */
package org.melvorix.slots.casino.filter.filterbyproduct

import kotlin.Pair
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog

class CasinoFilterByProductViewState : MvpViewState<CasinoFilterByProductView>(),
    CasinoFilterByProductView {

    override fun showCreateNicknameDialog(mode: PlayBottomDialog.ModeGame, game: AggregatorGame, gameId: Long) {
        val command = ShowNicknameDialogCommand(
            mode = mode,
            game = game,
            gameId = gameId
        )

        // Queued before the view check, so the nickname dialog is still shown when a view attaches
        // later; with OneExecutionStateStrategy this adds the command to the end of the queue.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached; returning here leaves the command queued
        // for replay and skips afterApply.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCreateNicknameDialog(mode, game, gameId)
        }

        // Removes the command from the queue once delivered, so the next view to attach does not
        // get the dialog a second time. If a view throws, this line is not reached and the command
        // stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * Builds ShowAuthDialogCommand, whose tag is showAuthDialog; the tag need not match the method
     * name because the view method is called directly here and by apply on replay.
     */
    override fun showUnauthorized() {
        val command = ShowAuthDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showUnauthorized()
        }

        viewCommands.afterApply(command)
    }

    override fun openWebGame(result: AggregatorWebResult) {
        val command = OpenGameCommand(result)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openWebGame(result)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both balance ids are stored in the command, so a replay opens the game with the same pair of
     * ids that was passed in.
     */
    override fun openWebGameWithBalance(result: AggregatorWebResult, additionalBalanceId: Long, balanceId: Long) {
        val command = OpenGameWithWalletCommand(result, additionalBalanceId, balanceId)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openWebGameWithBalance(result, additionalBalanceId, balanceId)
        }

        viewCommands.afterApply(command)
    }

    override fun showPlayDialog(game: AggregatorGame, screenName: String, isDemo: Boolean) {
        val command = OpenModeDialogCommand(game, screenName, isDemo)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPlayDialog(game, screenName, isDemo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: updateTitleToolbar(a) then updateTitleToolbar(b) with no view queues two commands;
     * on attach the title is set to a and then to b, ending on b.
     */
    override fun updateTitleToolbar(titleRes: Int) {
        val command = UpdateTitleToolbarCommand(titleRes)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateTitleToolbar(titleRes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call makes its own command, so several updates for different games made while detached
     * are all replayed in call order.
     */
    override fun updateGame(wrapper: AggregatorGameWrapper) {
        val command = UpdateGameCommand(wrapper)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateGame(wrapper)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list it was given; the replay passes that same reference to showGames.
     */
    inner class ShowGamesCommand(
        val productGames: List<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>
    ) : ViewCommand<CasinoFilterByProductView>("showGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoFilterByProductView) {
            view.showGames(productGames)
        }
    }

    inner class UpdateTitleToolbarCommand(
        val titleRes: Int
    ) : ViewCommand<CasinoFilterByProductView>(
        "updateTitleToolbar", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.updateTitleToolbar(titleRes)
        }
    }

    inner class UpdateGameCommand(
        val wrapper: AggregatorGameWrapper
    ) : ViewCommand<CasinoFilterByProductView>(
        "updateGame",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.updateGame(wrapper)
        }
    }

    /**
     * Replays showPlayDialog; the tag openModeDialog is only a label and is not matched against
     * method names in this class.
     */
    inner class OpenModeDialogCommand(
        val game: AggregatorGame, val screenName: String, val isDemo: Boolean
    ) : ViewCommand<CasinoFilterByProductView>(
        "openModeDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.showPlayDialog(game, screenName, isDemo)
        }
    }

    inner class OpenGameWithWalletCommand(
        val result: AggregatorWebResult,
        val additionalBalanceId: Long,
        val balanceId: Long
    ) :
        ViewCommand<CasinoFilterByProductView>(
            "openGameWithWallet",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.openWebGameWithBalance(result, additionalBalanceId, balanceId)
        }
    }

    inner class OpenGameCommand(val result: AggregatorWebResult) :
        ViewCommand<CasinoFilterByProductView>("openGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoFilterByProductView) {
            view.openWebGame(result)
        }
    }

    inner class ShowAuthDialogCommand :
        ViewCommand<CasinoFilterByProductView>(
            "showAuthDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.showUnauthorized()
        }
    }

    /**
     * SkipStrategy makes beforeApply and afterApply leave the queue untouched, so this toast
     * reaches only views attached at the moment of the call and is never replayed.
     */
    inner class ShowGameNoDemoToastCommand :
        ViewCommand<CasinoFilterByProductView>(
            "showGameNoDemoToast",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.showLoginRequired()
        }
    }

    inner class ShowWaitDialogCommand(
        val show : Boolean
    ) : ViewCommand<CasinoFilterByProductView>(
        "showWaitDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.showProgress(show)
        }
    }

    /**
     * Holds the Throwable until replay, so a failure reported while detached still reaches
     * showError after a view attaches.
     */
    inner class OnErrorCommand(
        val error : Throwable
    ) : ViewCommand<CasinoFilterByProductView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.showError(error)
        }
    }

    inner class ShowNicknameDialogCommand(
        val mode: PlayBottomDialog.ModeGame, val game: AggregatorGame, val gameId: Long
    ) : ViewCommand<CasinoFilterByProductView>(
        "showNicknameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoFilterByProductView) {
            view.showCreateNicknameDialog(mode, game, gameId)
        }
    }

    /**
     * Example: showProgress(true) then showProgress(false) while detached queues both; attaching
     * replays true then false, leaving the progress hidden.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same steps as the other overrides, but with SkipStrategy a detached call returns at
     * hasNotView with nothing kept.
     */
    override fun showLoginRequired() {
        val command = ShowGameNoDemoToastCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoginRequired()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A grouped list produced while no view is attached is shown once on the next attach and then
     * dropped from the queue.
     */
    override fun showGames(
        productGames: List<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>
    ) {
        val command = ShowGamesCommand(productGames)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showGames(productGames)
        }

        viewCommands.afterApply(command)
    }
}
