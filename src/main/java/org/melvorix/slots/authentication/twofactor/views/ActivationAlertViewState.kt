/*
 * Moxy view state that relays ActivationAlertView calls from the presenter to attached views. Each
 * override creates a command and hands it to viewCommands.beforeApply. It stops there if no view
 * is attached; otherwise it calls every attached view and then afterApply. All four commands use
 * OneExecutionStateStrategy, so a command issued while no view is attached waits in the queue,
 * runs once on the next attach, and is not replayed after that.
 */
package org.melvorix.slots.authentication.twofactor.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class ActivationAlertViewState : MvpViewState<ActivationAlertView>(), ActivationAlertView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply comes before the view check, so a call made with no view attached is still
        // queued.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress(show) }

        // Only reached when views got the call; for the one-time strategy this removes the command
        // from the queue.
        viewCommands.afterApply(command)
    }

    override fun showPhoneActivationScreen(phone: String, code: Int) {
        val command = ShowPhoneActivationScreenCommand(phone, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPhoneActivationScreen(phone, code) }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun showAddTwoFactorFragmentScreen() {
        val command = ShowAddTwoFactorFragmentScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAddTwoFactorFragmentScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and showError come from BaseNewView. Here they use the one-time strategy too,
     * so a reattached view never reshows a stale spinner or error.
     */
    class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<ActivationAlertView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActivationAlertView) {
            view.showProgress(show)
        }
    }

    class ShowPhoneActivationScreenCommand(val phone: String, val code: Int) :
            ViewCommand<ActivationAlertView>("showPhoneActivationScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Called when a queued command is replayed to a view that attaches later.
         */
        override fun apply(view: ActivationAlertView) {
            view.showPhoneActivationScreen(phone, code)
        }
    }

    class OnErrorCommand(val throwable: Throwable) :
            ViewCommand<ActivationAlertView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActivationAlertView) {
            view.showError(throwable)
        }
    }

    class ShowAddTwoFactorFragmentScreenCommand :
            ViewCommand<ActivationAlertView>("showAddTwoFactorFragmentScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Carries no data, so a replay simply opens the setup screen.
         */
        override fun apply(view: ActivationAlertView) {
            view.showAddTwoFactorFragmentScreen()
        }
    }
}
