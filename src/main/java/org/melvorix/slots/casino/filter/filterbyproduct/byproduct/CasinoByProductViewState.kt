/*
 * Moxy view state for the single-product screen, built the same way for each call: wrap the
 * arguments in an inner ViewCommand, give it to viewCommands.beforeApply, pass the call to all
 * attached views when any exist, then call afterApply. Commands on OneExecutionStateStrategy are
 * queued by beforeApply and removed by afterApply, so a call made with no view attached waits in
 * the queue and runs once when a view attaches. ShowGameNoDemoToastCommand uses SkipStrategy
 * instead and is dropped when there is no view. The queue keeps calls in the order they were made,
 * and the replay applies them in that order.
 */
package org.melvorix.slots.casino.filter.filterbyproduct.byproduct

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog

/**
 * Implements CasinoByProductView so callers use it in place of the real view; the inner commands'
 * apply methods are what a newly attached view receives.
 */
class CasinoByProductViewState : MvpViewState<CasinoByProductView>(), CasinoByProductView {

    override fun showCreateNicknameDialog(mode: PlayBottomDialog.ModeGame, game: AggregatorGame, gameId: Long) {
        val command = ShowNicknameDialogCommand(
            mode = mode,
            game = game,
            gameId = gameId
        )

        // Hands the command to its strategy first; for OneExecutionStateStrategy that appends it
        // to the queue, which is what lets a detached call survive until a view attaches.
        viewCommands.beforeApply(command)

        // No view attached: stop here, so the command stays queued and the replay on attach
        // performs the call.
        if (hasNotView()) {
            return
        }

        // Delivered straight to every attached view; on this path the command object is used only
        // for queue bookkeeping.
        views.forEach {
            it.showCreateNicknameDialog(mode, game, gameId)
        }

        // Clears the queued entry after delivery; without it the nickname dialog would be shown
        // again to the next view that attaches.
        viewCommands.afterApply(command)
    }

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
     * The ids travel in the command in the same order as the parameters, so replay reproduces the
     * call exactly.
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
     * Title resource ids are replayed in call order, so the last call made while detached decides
     * the final title.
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
     * Successive updates to one game queue separately; on attach the view receives every
     * intermediate wrapper, not only the newest.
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
     * Carries the list for showJackpotGames; it is forwarded unchanged and this class makes no
     * check on its size.
     */
    inner class ShowJackpotGamesCommand(
        val jackpotGames: List<AggregatorGameWrapper>
    ) : ViewCommand<CasinoByProductView>("showJackpotGames", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) {
            view.showJackpotGames(jackpotGames)
        }
    }

    inner class UpdateTitleToolbarCommand(
        val titleRes: Int
    ) : ViewCommand<CasinoByProductView>(
        "updateTitleToolbar", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoByProductView) {
            view.updateTitleToolbar(titleRes)
        }
    }

    inner class UpdateGameCommand(
        val wrapper: AggregatorGameWrapper
    ) : ViewCommand<CasinoByProductView>(
        "updateGame",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoByProductView) {
            view.updateGame(wrapper)
        }
    }

    inner class OpenModeDialogCommand(
        val game: AggregatorGame, val screenName: String, val isDemo: Boolean
    ) : ViewCommand<CasinoByProductView>(
        "openModeDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoByProductView) {
            view.showPlayDialog(game, screenName, isDemo)
        }
    }

    inner class OpenGameWithWalletCommand(
        val result: AggregatorWebResult,
        val additionalBalanceId: Long,
        val balanceId: Long
    ) :
        ViewCommand<CasinoByProductView>(
            "openGameWithWallet",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CasinoByProductView) {
            view.openWebGameWithBalance(result, additionalBalanceId, balanceId)
        }
    }

    inner class OpenGameCommand(val result: AggregatorWebResult) :
        ViewCommand<CasinoByProductView>("openGame", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoByProductView) {
            view.openWebGame(result)
        }
    }

    inner class ShowAuthDialogCommand :
        ViewCommand<CasinoByProductView>(
            "showAuthDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CasinoByProductView) {
            view.showUnauthorized()
        }
    }

    /**
     * The only SkipStrategy command in this class: nothing is queued, so the login-required toast
     * reaches only views attached at call time.
     */
    inner class ShowGameNoDemoToastCommand :
        ViewCommand<CasinoByProductView>(
            "showGameNoDemoToast",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CasinoByProductView) {
            view.showLoginRequired()
        }
    }

    inner class ShowWaitDialogCommand(
        val show : Boolean
    ) : ViewCommand<CasinoByProductView>(
        "showWaitDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoByProductView) {
            view.showProgress(show)
        }
    }

    /**
     * Carries the flag for the empty-result view and is queued like the other
     * OneExecutionStateStrategy commands.
     */
    inner class ShowNothingFoundViewCommand(
        val show : Boolean
    ) : ViewCommand<CasinoByProductView>(
        "showNothingFoundView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoByProductView) {
            view.showNothingFoundView(show)
        }
    }

    inner class OnErrorCommand(
        val error : Throwable
    ) : ViewCommand<CasinoByProductView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoByProductView) {
            view.showError(error)
        }
    }

    inner class ShowNicknameDialogCommand(
        val mode: PlayBottomDialog.ModeGame, val game: AggregatorGame, val gameId: Long
    ) : ViewCommand<CasinoByProductView>(
        "showNicknameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoByProductView) {
            view.showCreateNicknameDialog(mode, game, gameId)
        }
    }

    /**
     * Example: showProgress(true) while detached, then a view attaches: the queued command runs
     * showProgress(true) once and leaves the queue; a later showProgress(false) is needed to hide
     * it.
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

    /**
     * A Throwable reported while no view is attached is kept in OnErrorCommand and delivered once
     * on attach.
     */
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
     * Returns at hasNotView with nothing remembered, because the SkipStrategy beforeApply does not
     * queue.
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
     * Two calls while detached produce two showJackpotGames calls on attach, with the later list
     * applied last.
     */
    override fun showJackpotGames(jackpotGames: List<AggregatorGameWrapper>) {
        val command = ShowJackpotGamesCommand(jackpotGames)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showJackpotGames(jackpotGames)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showNothingFoundView(true) then showNothingFoundView(false) while detached replays
     * true then false, so the empty view ends hidden.
     */
    override fun showNothingFoundView(show: Boolean) {
        val command = ShowNothingFoundViewCommand(show)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNothingFoundView(show)
        }

        viewCommands.afterApply(command)
    }
}
