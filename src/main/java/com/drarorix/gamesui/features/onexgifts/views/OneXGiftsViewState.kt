/*
 * Records each OneXGiftsView call as a Moxy command and forwards it to every attached view. Every
 * override follows one order: build the command, hand it to viewCommands.beforeApply so the
 * strategy can queue it, return early if no view is attached, call each view, then call
 * afterApply. Commands still queued when no view is attached are replayed to the next view that
 * attaches, so navigation or dialogs requested meanwhile still reach a screen created later.
 */
package com.drarorix.gamesui.features.onexgifts.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.torsaria.features.santa.models.one_x_gifts.OneXGiftsInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `OneXGiftsView$$State` : MvpViewState<OneXGiftsView>(), OneXGiftsView {
    /**
     * The command's tag is showWaitDialog rather than the method name, but apply still calls
     * showProgress.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply must run before the hasNotView check, otherwise a call made while detached
        // would be lost instead of kept for replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        // Under AddToEndSingle the command stays queued after delivery, so a re-attached view gets
        // the last progress state again.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so apply can repeat the same call on a view that attaches later.
     */
    inner class ShowWaitDialogCommand internal constructor(val show: Boolean) :
            ViewCommand<OneXGiftsView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneXGiftsView) {
            view.showProgress(show)
        }
    }

    override fun updateGameClick(gameId: String, gameName: TorsaRiaTypeCommon) {
        val command =
                UpdateGameClickCommand(gameId, gameName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateGameClick(gameId, gameName) }

        // For OneExecution commands afterApply removes the delivered command, so the click update
        // is not repeated on re-attach.
        viewCommands.afterApply(command)
    }

    inner class UpdateGameClickCommand internal constructor(
            val gameId: String,
            val gameName: TorsaRiaTypeCommon
    ) :
            ViewCommand<OneXGiftsView>("updateGameClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneXGiftsView) {
            view.updateGameClick(gameId, gameName)
        }
    }

    /**
     * Errors are one-shot too, so an error already shown is not shown again after the view is
     * recreated.
     */
    override fun showError(error: Throwable) {
        val command =
                OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand internal constructor(
            val error: Throwable
    ) :
            ViewCommand<OneXGiftsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneXGiftsView) {
            view.showError(error)
        }
    }

    override fun startWebGameActivity(gameId: Long, balanceId: Int) {
        val command = StartWebGameActivityCommand(gameId, balanceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.startWebGameActivity(gameId, balanceId) }

        viewCommands.afterApply(command)
    }

    inner class StartWebGameActivityCommand internal constructor(
            val gameId: Long,
            val balanceId: Int
    ) :
            ViewCommand<OneXGiftsView>("startWebGameActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneXGiftsView) {
            view.startWebGameActivity(gameId, balanceId)
        }
    }

    override fun showNoBalancesError() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showNoBalancesError() }

        viewCommands.afterApply(command)
    }

    inner class ShowNoBalancesErrorCommand internal constructor() :
            ViewCommand<OneXGiftsView>("showNoBalancesError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneXGiftsView) {
            view.showNoBalancesError()
        }
    }

    /**
     * With no view attached, the dialog command waits in the queue, opens once a view attaches,
     * and is then removed.
     */
    override fun showBalancesListDialog(balanceAccounts: List<WalletForGame>, select: Int) {
        val command = ShowBalancesListDialogCommand(balanceAccounts, select)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showBalancesListDialog(balanceAccounts, select) }

        viewCommands.afterApply(command)
    }

    inner class ShowBalancesListDialogCommand internal constructor(val balanceAccounts: List<WalletForGame>, val select: Int) :
            ViewCommand<OneXGiftsView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneXGiftsView) {
            view.showBalancesListDialog(balanceAccounts, select)
        }
    }

    /**
     * Besides showProgress this is the only call whose command is kept after delivery, so a
     * re-attached view is rebuilt from the latest info.
     */
    override fun updateInfo(info: OneXGiftsInfo) {
        val command = UpdateInfoCommand(info)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.updateInfo(info) }

        viewCommands.afterApply(command)
    }

    inner class UpdateInfoCommand internal constructor(
            val info: OneXGiftsInfo
    ) :
            ViewCommand<OneXGiftsView>("updateInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneXGiftsView) {
            view.updateInfo(info)
        }
    }
}
