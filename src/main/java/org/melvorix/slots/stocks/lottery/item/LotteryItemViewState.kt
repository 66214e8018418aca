/*
 * Relays each LotteryItemView call to the attached views and records it as a Moxy command, so it
 * can be replayed to views that attach later. Each method builds its command, passes it to
 * viewCommands.beforeApply, and returns early when no view is attached. Otherwise it calls every
 * view and then afterApply. Each command carries a tag and a strategy: errors use
 * OneExecutionStateStrategy and all other commands use AddToEndSingleStrategy.
 */
package org.melvorix.slots.stocks.lottery.item

import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class LotteryItemViewState : MvpViewState<LotteryItemView>(), LotteryItemView {
    /**
     * Wrapped in ShowWaitDialogCommand, whose tag is "showProgress", so a later progress call
     * replaces the earlier one in the queue instead of stacking up.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // The command is already queued by beforeApply, so returning here only skips delivery, and
        // a view that attaches later still receives it from the queue. afterApply is not reached
        // in this case.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showDialog() {
        val command = ShowDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun actionConfirmed() {
        val command = ActionConfirmedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.actionConfirmed()
        }

        viewCommands.afterApply(command)
    }

    override fun updateList(items: List<MultipleType>) {
        val command = UpdateListCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateList(items)
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmView(show: Boolean) {
        val command = ShowConfirmViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConfirmView(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<LotteryItemView>("showProgress", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: LotteryItemView) {
            view.showProgress(show)
        }
    }

    /**
     * OneExecutionStateStrategy delivers an error once and then drops it from the queue, so a
     * re-attached view does not show the same error again.
     */
    inner class OnErrorCommand(val throwable: Throwable) :
        ViewCommand<LotteryItemView>("showError", OneExecutionStateStrategy::class.java) {
        public override fun apply(view: LotteryItemView) {
            view.showError(throwable)
        }
    }

    inner class ShowDialogCommand :
        ViewCommand<LotteryItemView>("showDialog", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: LotteryItemView) {
            view.showDialog()
        }
    }

    inner class ShowConfirmViewCommand(val show: Boolean) :
        ViewCommand<LotteryItemView>("showConfirmView", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: LotteryItemView) {
            view.showConfirmView(show)
        }
    }

    /**
     * Even this signal without arguments keeps its latest copy in the queue, so a re-attached view
     * receives actionConfirmed once more.
     */
    inner class ActionConfirmedCommand :
        ViewCommand<LotteryItemView>("actionConfirmed", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: LotteryItemView) {
            view.actionConfirmed()
        }
    }

    /**
     * Holds the list reference passed to updateList, and the newest command replaces any earlier
     * UpdateListCommand in the queue.
     */
    inner class UpdateListCommand(val items: List<MultipleType>) :
        ViewCommand<LotteryItemView>("updateList", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: LotteryItemView) {
            view.updateList(items)
        }
    }
}
