/*
 * Relays each DalvoToView call to the attached views through Moxy commands. Every method wraps its
 * arguments in a command, registers it with viewCommands.beforeApply, forwards the call to every
 * attached view and then calls afterApply. When no view is attached it returns before afterApply,
 * so the command stays queued and its apply repeats the call once a view attaches. All commands
 * use the one-execution strategy, so a delivered call is not repeated.
 */
package com.melvorix.torsaria.features.dalvoto.views

import com.melvorix.torsaria.features.dalvoto.models.BalanceItem
import com.melvorix.torsaria.features.dalvoto.models.GameCountItem
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class DalvoToViewState: MvpViewState<DalvoToView>(), DalvoToView {
    /**
     * The inherited showProgress travels as ShowWaitDialogCommand tagged showWaitDialog, while
     * showProgress2 below uses the tag showProgress. The two tags should not be swapped when
     * adding commands.
     */
    override fun showProgress(visible: Boolean) {
        ShowWaitDialogCommand(visible).also {
            viewCommands.beforeApply(it)
            // This early return keeps the command pending, because afterApply is not reached.
            if (hasNotView()) return
            views.forEach { view ->
                view.showProgress(visible)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showProgress2(visible: Boolean) {
        ShowProgressCommand(visible).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showProgress2(visible)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showPurchaseText(text: String) {
        PurchaseTextCommand(text).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showPurchaseText(text)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * The command keeps the same list object it was given, so changes made to that list before a
     * replay appear on the view.
     */
    override fun showBalances(balances: List<BalanceItem>) {
        BalancesCommand(balances).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showBalances(balances)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * A Throwable goes through OnError1Command, and showGenericError goes through OnErrorCommand.
     * Both carry the tag onError, so their names, not their tags, tell them apart.
     */
    override fun showError(e: Throwable) {
        OnError1Command(e).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showError(e)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Closing the screen is queued like any other call, so a finish issued with no view attached
     * still reaches the next view once.
     */
    override fun finish() {
        FinishCommand().also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.finish()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showGenericError() {
        OnErrorCommand().also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showGenericError()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Both the result and the rotation count are captured, so a replay shows the same purchase.
     */
    override fun showPurchase(result: PayRotationResult, rotationCount: Int) {
        PurchaseCommand(result, rotationCount).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showPurchase(result, rotationCount)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showRotations(gameCounts: List<GameCountItem>) {
        RotationsCommand(gameCounts).also {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showRotations(gameCounts)
            }
            viewCommands.afterApply(it)
        }
    }

    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<DalvoToView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showProgress(visible)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<DalvoToView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showProgress2(visible)
        }
    }

    inner class BalancesCommand(val balances: List<BalanceItem>) : ViewCommand<DalvoToView>("balances", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showBalances(balances)
        }
    }

    /**
     * apply calls showError with the stored Throwable.
     */
    inner class OnError1Command(val error: Throwable) : ViewCommand<DalvoToView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showError(error)
        }
    }

    /**
     * It takes no arguments and maps to showGenericError, even though its name and tag match the
     * error command above.
     */
    inner class OnErrorCommand() : ViewCommand<DalvoToView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showGenericError()
        }
    }

    inner class FinishCommand() : ViewCommand<DalvoToView>("finish", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.finish()
        }
    }

    inner class PurchaseCommand(val result: PayRotationResult, val rotationCount: Int) : ViewCommand<DalvoToView>("purchase", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showPurchase(result, rotationCount)
        }
    }

    inner class RotationsCommand(val gameCounts: List<GameCountItem>) : ViewCommand<DalvoToView>("rotations", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showRotations(gameCounts)
        }
    }

    /**
     * It keeps the text passed to showPurchaseText so that apply can show it again on a late view.
     */
    inner class PurchaseTextCommand(val text: String) : ViewCommand<DalvoToView>("purchaseText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DalvoToView) {
            view.showPurchaseText(text)
        }
    }
}
