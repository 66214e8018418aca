/*
 * Moxy view state for the filter screen. Each view method wraps its arguments in a command and
 * records it in the command queue. If any view is attached, it then calls the same method on every
 * attached view. Commands the queue keeps are replayed to views that attach later, so the screen
 * can be rebuilt after recreation. Progress and error calls come from BaseNewView. Error is
 * one-shot, while every other command keeps only its latest call per tag.
 */
package org.melvorix.slots.account.transactionhistory.filter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.account.transactionhistory.AccountItem

class FilterHistoryViewState : MvpViewState<FilterHistoryView>(), FilterHistoryView {
    /**
     * Tagged showProgress, so with AddToEndSingle a new progress call replaces the earlier one in
     * the queue; two calls while no view is attached leave only the second for replay.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<FilterHistoryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterHistoryView) {
            view.showProgress(visible)
        }
    }
    /**
     * OneExecutionStateStrategy drops this command once it has been applied, so an error is shown
     * once and is not replayed when the view reattaches.
     */
    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<FilterHistoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FilterHistoryView) {
            view.showError(throwable)
        }
    }
    inner class ShowAccountsCommand(val accounts: List<AccountItem>) : ViewCommand<FilterHistoryView>("showAccounts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterHistoryView) {
            view.showAccounts(accounts)
        }
    }
    inner class SetParameterCommand(val firstParameters: FilterHistoryParameters, val secondParameters: FilterHistoryParameters, val item: AccountItem) : ViewCommand<FilterHistoryView>("setParameter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterHistoryView) {
            view.setParameter(firstParameters, secondParameters, item)
        }
    }
    inner class SetCountSelectedParametersCommand(val count: Int) : ViewCommand<FilterHistoryView>("setCountSelectedParameters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FilterHistoryView) {
            view.setCountSelectedParameters(count)
        }
    }
    /**
     * beforeApply runs before the view check so the command is queued even with no view attached;
     * the early return then skips afterApply, which leaves the command for replay.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }
    override fun showAccounts(accounts: List<AccountItem>) {
        val command = ShowAccountsCommand(accounts)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.showAccounts(accounts)
        }
        viewCommands.afterApply(command)
    }
    override fun setParameter(firstParameters: FilterHistoryParameters, secondParameters: FilterHistoryParameters, item: AccountItem) {
        val command = SetParameterCommand(firstParameters, secondParameters, item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.setParameter(firstParameters, secondParameters, item)
        }
        viewCommands.afterApply(command)
    }
    override fun setCountSelectedParameters(count: Int) {
        val command = SetCountSelectedParametersCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view ->
            view.setCountSelectedParameters(count)
        }
        viewCommands.afterApply(command)

    }
}
