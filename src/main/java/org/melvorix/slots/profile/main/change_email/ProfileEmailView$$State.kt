/*
 * Stands in front of every attached ProfileEmailView. Each call is recorded as a command in the
 * Moxy command queue and then forwarded to the views. Each public method builds its command and
 * lets the strategy add it to the queue. It returns early when no view is attached; otherwise it
 * calls every view directly and then lets the strategy finish. Progress and email commands stay
 * queued, so a view attached later has them replayed, while error and success commands are
 * delivered once.
 */
package org.melvorix.slots.profile.main.change_email

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileEmailView$$State` : MvpViewState<ProfileEmailView>(), ProfileEmailView {

    override fun showProgress(show: Boolean) {
        val command: ViewCommand<ProfileEmailView> = ShowWaitDialogCommand(show)

        // The command is queued before the view check, so a call made while no view is attached is
        // still delivered when one attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves one-execution commands in the queue until
        // a view receives them.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun onSuccessChange(email: String) {
        val command: ViewCommand<ProfileEmailView> = OnSuccessChangeCommand(email)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSuccessChange(email)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command: ViewCommand<ProfileEmailView> = OnErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmail(email: String) {
        val command: ViewCommand<ProfileEmailView> = ShowEmailCommand(email)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmail(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops the earlier command of this class before appending. So
     * showProgress(true) then showProgress(false) while detached leaves only false for the next
     * view.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<ProfileEmailView>("showWaitDialog",
                    AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEmailView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<ProfileEmailView>("onError",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileEmailView) {
            view.showError(error)
        }
    }

    inner class OnSuccessChangeCommand(val email: String) :
            ViewCommand<ProfileEmailView>("onSuccessChange",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileEmailView) {
            view.onSuccessChange(email)
        }
    }

    inner class ShowEmailCommand(val email: String) :
            ViewCommand<ProfileEmailView>("showEmail",
                    AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEmailView) {
            view.showEmail(email)
        }
    }

}
