/*
 * Moxy view state for the empty accounts screen: each view method wraps its arguments in a
 * command, queues it, then forwards the call to every attached view. Queued commands are replayed
 * to a view that attaches later, and with no view attached a call is only queued. Progress, button
 * state and token error keep only their latest command, while an error runs once and is then
 * dropped.
 */
package org.melvorix.slots.authentication.security.restore.password.empty

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class EmptyAccountsViewState: MvpViewState<EmptyAccountsView>(), EmptyAccountsView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // The command is queued first, so it is kept even when no view is attached yet.
        viewCommands.beforeApply(command)

        // With no view attached, the queued command waits to be replayed when a view attaches.
        if (hasNotView()) return

        views.forEach {
            it.showProgress(visible)
        }
        // Lets the strategy update the queue after the command has run on the attached views.
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the newest showProgress command, so a reattached view sees the
     * last progress state.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<EmptyAccountsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewStare: EmptyAccountsView) {
            viewStare.showProgress(visible)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The one-execution strategy drops the error once it has been shown, so a reattached view does
     * not see the same error again.
     */
    inner class OnErrorCommand(val throwable: Throwable) :
        ViewCommand<EmptyAccountsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStare: EmptyAccountsView) {
            viewStare.showError(throwable)
        }
    }

    override fun setupActionButtonActive(state: Boolean) {
        val command = SetupActionButtonActiveCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupActionButtonActive(state) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest button state is replayed: calling false then true leaves just true in the
     * queue.
     */
    inner class SetupActionButtonActiveCommand(val state: Boolean) :
        ViewCommand<EmptyAccountsView>(
            "setupActionButtonActive",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewState: EmptyAccountsView) {
            viewState.setupActionButtonActive(state)
        }
    }

    override fun showRottenTokenError(message: String) {
        val command = ShowRottenTokenErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showRottenTokenError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest rotten token message is kept and replayed to views that attach later.
     */
    inner class ShowRottenTokenErrorCommand(val message: String) :
        ViewCommand<EmptyAccountsView>(
            "showRottenTokenError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(viewStare: EmptyAccountsView) {
            viewStare.showRottenTokenError(message)
        }
    }

}
