/*
 * Implements LogoutDialogView for Moxy by turning each call into a ViewCommand that is recorded in
 * viewCommands and then applied to every attached view. All five commands use
 * OneExecutionStateStrategy. A command made while no view is attached waits in the queue and runs
 * once on the next attach. A command made while views are attached runs on each of them and is
 * then dropped.
 */
package org.melvorix.slots.main.logout

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class LogoutDialogViewState : MvpViewState<LogoutDialogView>(), LogoutDialogView {
    /**
     * Keeps the visibility flag so a queued call can be replayed later; its tag is showWaitDialog
     * rather than the method name.
     */
    class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<LogoutDialogView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutDialogView) = view.showProgress(visible)
    }

    override fun showProgress(visible: Boolean) {
        ShowWaitDialogCommand(visible).apply {
            viewCommands.beforeApply(this)
            // Since apply is inline, this return leaves showProgress itself, so afterApply is
            // skipped and the command stays queued for the next view.
            if (hasNotView()) return
            for (view in views) view.showProgress(visible)
            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the Throwable until a view receives it, so a queued error keeps that instance alive.
     */
    class OnErrorCommand(val error: Throwable) :
        ViewCommand<LogoutDialogView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutDialogView) = view.showError(error)
    }

    override fun showError(error: Throwable) {
        OnErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.showError(error)
            viewCommands.afterApply(this)
        }
    }

    class ActionAfterLogoutByInvisibleCommand :
        ViewCommand<LogoutDialogView>("actionAfterLogoutByInvisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutDialogView) = view.actionAfterLogoutByInvisible()
    }

    override fun actionAfterLogoutByInvisible() {
        ActionAfterLogoutByInvisibleCommand().apply {
            // beforeApply must run before the hasNotView check, or a call made with no view
            // attached would be lost instead of queued.
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.actionAfterLogoutByInvisible()
            viewCommands.afterApply(this)
        }
    }

    class ActionAfterLogoutBySimpleCommand :
        ViewCommand<LogoutDialogView>("actionAfterLogoutBySimple", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutDialogView) = view.actionAfterLogoutBySimple()
    }

    override fun actionAfterLogoutBySimple() {
        ActionAfterLogoutBySimpleCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.actionAfterLogoutBySimple()
            viewCommands.afterApply(this)
        }
    }

    class ExecuteActionsWithContextCommand :
        ViewCommand<LogoutDialogView>("executeActionsWithContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutDialogView) = view.executeActionsWithContext()
    }

    override fun executeActionsWithContext() {
        ExecuteActionsWithContextCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) view.executeActionsWithContext()
            viewCommands.afterApply(this)
        }
    }
}
