/*
 * View state for the restore-by-email screen. Each call wraps its arguments in a command and runs
 * beforeApply, then forwards the call to every attached view and runs afterApply. Progress uses
 * SkipStrategy, so it is lost while no view is attached. Errors use OneExecutionStateStrategy and
 * are kept until delivered once.
 */
package org.melvorix.slots.authentication.security.restore.email

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `RestoreByEmailView$$State` : MvpViewState<RestoreByEmailView>(), RestoreByEmailView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a queued error command stays for the next attached
        // view.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<RestoreByEmailView>("showProgress", SkipStrategy::class.java) {

        override fun apply(view: RestoreByEmailView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<RestoreByEmailView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestoreByEmailView) {
            view.showError(error)
        }
    }

}
