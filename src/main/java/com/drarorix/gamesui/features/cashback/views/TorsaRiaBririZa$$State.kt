/*
 * Keeps the commands sent to a TorsaRiaBririZa view and forwards each to all attached views, so a
 * recreated view can be restored. Every method builds a command from its arguments and passes it
 * to viewCommands.beforeApply, then returns early when no view is attached. Otherwise it calls the
 * method on each view and then calls afterApply. The setters for the first, second and third game
 * and for the cash-back info use AddToEndSingleStrategy, so their latest values are replayed on
 * attach. Cash-out, the no-balances error, the balance dialog and game launch use
 * OneExecutionStateStrategy and reach a view once.
 */
package com.drarorix.gamesui.features.cashback.views

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TorsaRiaBririZa$$State` : MvpViewState<TorsaRiaBririZa>(),
                                   TorsaRiaBririZa {
    override fun setFirst(game: TorsaRiaTypeCommon, sum: String) {
        val command = SetFirstCommand(game, sum)
        viewCommands.beforeApply(command)

        // Without an attached view the command stays queued and afterApply is not reached, so it
        // is delivered when a view attaches.
        if (hasNotView()) return

        views.forEach { it.setFirst(game, sum) }

        viewCommands.afterApply(command)
    }

    override fun setSecond(game: TorsaRiaTypeCommon, available: Boolean, sum: String) {
        val command = SetSecondCommand(game, available, sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSecond(game, available, sum) }

        viewCommands.afterApply(command)
    }

    /**
     * ClearSecondCommand and SetSecondCommand are separate classes, so a clear does not remove a
     * queued set and both are replayed in queue order. For example, setSecond then clearSecond
     * replays as set then clear, leaving the slot cleared; a later setSecond moves to the end and
     * wins.
     */
    override fun clearSecond() {
        val command = ClearSecondCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.clearSecond() }

        viewCommands.afterApply(command)
    }

    override fun setThird(game: TorsaRiaTypeCommon, available: Boolean, sum: String) {
        val command = SetThirdCommand(game, available, sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setThird(game, available, sum) }

        viewCommands.afterApply(command)
    }

    override fun clearThird() {
        val command = ClearThirdCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.clearThird() }

        viewCommands.afterApply(command)
    }

    override fun setCashBack(cashBackInfo: CashBackInfoResult, currency: String) {
        val command = SetCashBackCommand(cashBackInfo, currency)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCashBack(cashBackInfo, currency) }

        viewCommands.afterApply(command)
    }

    /**
     * Routed through OneExecutionStateStrategy, so a cash-out for a given sum reaches a view once
     * and is not repeated after the view is recreated.
     */
    override fun cashOut(sum: String) {
        val command = CashOutCommand(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.cashOut(sum) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showNoBalancesError() {
        // The block runs on viewCommands, so beforeApply and afterApply are its members while
        // hasNotView and views still resolve to this state; the return inside the inline run and
        // let leaves showNoBalancesError itself.
        viewCommands.run {
            ShowNoBalancesErrorCommand().let { command ->
                beforeApply(command)
                if (hasNotView()) return
                views.forEach { it.showNoBalancesError() }
                afterApply(command)
            }
        }
    }

    override fun showBalancesListDialog(
        wallets: List<WalletForGame>,
        selectedMoneyId: Int
    ) {
        // Same shape as showNoBalancesError; selectedMoneyId is stored in the command as
        // selectedId and passed back unchanged when a queued dialog is shown.
        viewCommands.run {
            ShowBalancesListDialogCommand(wallets, selectedMoneyId).let { command ->
                beforeApply(command)
                if (hasNotView()) return
                views.forEach { it.showBalancesListDialog(wallets, selectedMoneyId) }
                afterApply(command)
            }
        }
    }

    /**
     * gameId and gameType are captured so a launch requested while no view is attached is still
     * performed once a view attaches, and is then dropped by its one-shot strategy.
     */
    override fun startWebGameActivity(gameId: Long, gameType: Int) {
        viewCommands.run {
            StartWebGameActivityCommand(gameId, gameType).let { command ->
                beforeApply(command)
                if (hasNotView()) return
                views.forEach { it.startWebGameActivity(gameId, gameType) }
                afterApply(command)
            }
        }
    }

    /**
     * Keeps the game and sum of the latest setFirst call; a newer SetFirstCommand replaces it in
     * the queue.
     */
    inner class SetFirstCommand(
        val game: TorsaRiaTypeCommon,
        val sum: String
    ) :
        ViewCommand<TorsaRiaBririZa>("setFirst", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.setFirst(game, sum)
        }
    }

    inner class SetSecondCommand(
        val game: TorsaRiaTypeCommon,
        val available: Boolean,
        val sum: String
    ) :
            ViewCommand<TorsaRiaBririZa>("setSecond", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.setSecond(game, available, sum)
        }
    }

    inner class ClearSecondCommand :
            ViewCommand<TorsaRiaBririZa>("clearSecond", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.clearSecond()
        }
    }

    inner class SetThirdCommand(
        val game: TorsaRiaTypeCommon,
        val available: Boolean,
        val sum: String
    ) :
            ViewCommand<TorsaRiaBririZa>("setThird", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.setThird(game, available, sum)
        }
    }

    inner class ClearThirdCommand :
            ViewCommand<TorsaRiaBririZa>("clearThird", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.clearThird()
        }
    }

    /**
     * Kept under AddToEndSingleStrategy together with the currency, so the cash-back info is
     * redrawn whenever a view attaches.
     */
    inner class SetCashBackCommand(
        val cashBackInfo: CashBackInfoResult,
        val currency: String
    ) :
            ViewCommand<TorsaRiaBririZa>("setCashBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.setCashBack(cashBackInfo, currency)
        }
    }

    inner class CashOutCommand(val sum: String) :
            ViewCommand<TorsaRiaBririZa>("cashOut", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.cashOut(sum)
        }
    }

    /**
     * Replaying the latest of these commands restores whether progress is shown on a recreated
     * view.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<TorsaRiaBririZa>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<TorsaRiaBririZa>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaBririZa) {
            view.showError(error)
        }
    }

    inner class ShowNoBalancesErrorCommand :
        ViewCommand<TorsaRiaBririZa>(
            "showNoBalancesError", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaBririZa) {
            view.showNoBalancesError()
        }
    }

    /**
     * Holds the wallet list and selected id only until the dialog has been shown once.
     */
    inner class ShowBalancesListDialogCommand(
        val wallets: List<WalletForGame>,
        val selectedId: Int
    ) :
        ViewCommand<TorsaRiaBririZa>(
            "showBalancesListDialog", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaBririZa) {
            view.showBalancesListDialog(wallets, selectedId)
        }
    }

    inner class StartWebGameActivityCommand(
        val gameId: Long, val gameType: Int
    ) :
        ViewCommand<TorsaRiaBririZa>(
            "startWebGameActivity", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TorsaRiaBririZa) {
            view.startWebGameActivity(gameId, gameType)
        }
    }
}
