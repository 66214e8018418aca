/*
 * Queues every ChangePasswordView call as a Moxy command and forwards it to each attached view, so
 * a call made while no view is attached is held until one attaches. Each method follows the same
 * order: build the command, let its strategy add it to the queue, stop if no view is attached,
 * otherwise call every view and let the strategy finish. Every command here, progress included,
 * uses the one-execution strategy. Each is therefore delivered once, and nothing is replayed to a
 * view that attaches after delivery.
 */
package org.melvorix.slots.profile.main.change_password

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangePasswordView$$State`: MvpViewState<ChangePasswordView>(), ChangePasswordView {

    /**
     * Unlike the email and phone states, progress here is one-execution. After showProgress(true)
     * reaches a view, a recreated view starts without the progress indicator unless showProgress
     * is called again.
     */
    override fun showProgress(show: Boolean) {
        val command: ViewCommand<ChangePasswordView> = ShowWaitDialogCommand(show)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        // afterApply runs only after every view has received the call; for one-execution commands
        // this is what removes them from the queue.
        viewCommands.afterApply(command)
    }



    override fun errorShortPassword() {
        val cmd: ViewCommand<ChangePasswordView> = ErrorShortPasswordCommand()

        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.errorShortPassword()
        }

        viewCommands.afterApply(cmd)
    }

    override fun errorPasswordAsCurrent() {
        val cmd: ViewCommand<ChangePasswordView> = ErrorPasswordAsCurrentCommand()

        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.errorPasswordAsCurrent()
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * setNewPasswordState and setCurrentPasswordState are commands of separate classes. While no
     * view is attached, both can sit in the queue, and they are applied in call order on attach.
     */
    override fun setNewPasswordState() {
        val cmd: ViewCommand<ChangePasswordView> = SetNewPasswordStateCommand()

        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setNewPasswordState()
        }

        viewCommands.afterApply(cmd)
    }

    override fun setCurrentPasswordState() {
        val cmd: ViewCommand<ChangePasswordView> = SetCurrentPasswordStateCommand()

        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setCurrentPasswordState()
        }

        viewCommands.afterApply(cmd)
    }

    override fun hideKeyBoard() {
        val cmd: ViewCommand<ChangePasswordView> = HideKeyBoardCommand()

        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideKeyBoard()
        }

        viewCommands.afterApply(cmd)
    }

    override fun showError(error: Throwable) {
        val command: ViewCommand<ChangePasswordView> = OnErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun errorFailedConfirmPassword() {
        val cmd: ViewCommand<ChangePasswordView> = ErrorFailedConfirmPasswordCommand()

        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.errorFailedConfirmPassword()
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * Queued as one-execution, so the message is shown once and not again to a later-attached
     * view; the phone state keeps the same call as latest-value instead.
     */
    override fun showRottenTokenError(message: String) {
        val cmd: ViewCommand<ChangePasswordView> = ShowRottenTokenErrorCommand(message)

        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRottenTokenError(message)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * The tag names the wait dialog while the method forwarded is showProgress; the tag only
     * labels the command and does not decide which method apply calls.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<ChangePasswordView>("showWaitDialog",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showProgress(show)
        }
    }

    /**
     * apply is what Moxy calls when it delivers a queued command to a view that attached later;
     * the direct calls in the methods above cover views already attached.
     */
    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<ChangePasswordView>("onError",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showError(error)
        }
    }

    inner class ShowRottenTokenErrorCommand(val message: String) :
        ViewCommand<ChangePasswordView>("showRottenTokenError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showRottenTokenError(message)
        }
    }

    /**
     * Commands without arguments still get a new instance per call. Two calls while detached queue
     * two commands, and the view receives the step change twice.
     */
    inner class SetNewPasswordStateCommand() :
            ViewCommand<ChangePasswordView>("setNewPasswordState",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setNewPasswordState()
        }
    }

    inner class SetCurrentPasswordStateCommand() :
            ViewCommand<ChangePasswordView>("setCurrentPasswordState",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setCurrentPasswordState()
        }
    }

    inner class HideKeyBoardCommand() :
            ViewCommand<ChangePasswordView>("hideKeyBoard",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.hideKeyBoard()
        }
    }

    inner class ErrorFailedConfirmPasswordCommand() :
            ViewCommand<ChangePasswordView>("errorFailedConfirmPassword",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.errorFailedConfirmPassword()
        }
    }

    inner class ErrorPasswordAsCurrentCommand() :
            ViewCommand<ChangePasswordView>("errorPasswordAsCurrent",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.errorPasswordAsCurrent()
        }
    }

    inner class ErrorShortPasswordCommand() :
            ViewCommand<ChangePasswordView>("errorShortPassword",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.errorShortPassword()
        }
    }

}
