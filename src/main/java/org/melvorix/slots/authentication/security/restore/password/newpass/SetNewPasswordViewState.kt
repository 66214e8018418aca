/*
 * Moxy view state for the set-new-password screen, which the presenter calls in place of the real
 * view. Each method wraps its arguments in a ViewCommand, lets the command queue record it,
 * forwards the call to every attached view, then tells the queue the command was applied. The
 * strategy class given to each command decides what the queue keeps: OneExecutionStateStrategy
 * holds a command until it has reached a view once, while SkipStrategy never stores it. Commands
 * still held when a view attaches are replayed through their apply methods.
 */
package org.melvorix.slots.authentication.security.restore.password.newpass

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class SetNewPasswordViewState : MvpViewState<SetNewPasswordView>(), SetNewPasswordView {

    /**
     * Tagged showWaitDialog but drives showProgress; with SkipStrategy a progress change made
     * while no view is attached is never shown later.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<SetNewPasswordView>("showWaitDialog", SkipStrategy::class.java) {
        override fun apply(view: SetNewPasswordView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply runs before the view check so that a one-execution command is queued even
        // when nothing is attached.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here, and the queued command, if its strategy kept
        // it, is applied on the next attach.
        if (!hasNotView()) {
            for (view in views) {
                view.showProgress(show)
            }
            // afterApply lets the strategy drop the command once every attached view got it, so it
            // is not replayed when a view attaches again.
            viewCommands.afterApply(command)
        }
    }

    /**
     * Errors use OneExecutionStateStrategy, so an error raised while the screen is detached is
     * still shown once when a view returns.
     */
    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<SetNewPasswordView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetNewPasswordView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showError(throwable)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Carries the token to the view; under SkipStrategy a screen that is detached at call time
     * never sees this error.
     */
    inner class ShowRottenTokenErrorCommand(val token: String) : ViewCommand<SetNewPasswordView>("showRottenTokenError", SkipStrategy::class.java) {
        override fun apply(view: SetNewPasswordView) {
            view.showRottenTokenError(token)
        }
    }

    override fun showRottenTokenError(token: String) {
        val command = ShowRottenTokenErrorCommand(token)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showRottenTokenError(token)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class HideKeyBoardCommand : ViewCommand<SetNewPasswordView>("hideKeyBoard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetNewPasswordView) {
            view.hideKeyBoard()
        }
    }

    override fun hideKeyBoard() {
        val command = HideKeyBoardCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.hideKeyBoard()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * After a successful change the screen hears onPasswordChanged exactly once, even if it
     * attaches only after the call.
     */
    inner class PasswordChangedCommand : ViewCommand<SetNewPasswordView>("passwordChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetNewPasswordView) {
            view.onPasswordChanged()
        }
    }

    override fun onPasswordChanged() {
        val command = PasswordChangedCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.onPasswordChanged()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Both validation errors are one-time effects: each call shows its error once and is not
     * replayed on a later attach.
     */
    inner class ShowPasswordErrorCommand : ViewCommand<SetNewPasswordView>("showPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetNewPasswordView) {
            view.showPasswordError()
        }
    }

    override fun showPasswordError() {
        val command = ShowPasswordErrorCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showPasswordError()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowPasswordsConfirmErrorCommand : ViewCommand<SetNewPasswordView>("showPasswordsConfirmError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SetNewPasswordView) {
            view.showPasswordsConfirmError()
        }
    }

    override fun showPasswordsConfirmError() {
        val command = ShowPasswordsConfirmErrorCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showPasswordsConfirmError()
            }
            viewCommands.afterApply(command)
        }
    }

}
