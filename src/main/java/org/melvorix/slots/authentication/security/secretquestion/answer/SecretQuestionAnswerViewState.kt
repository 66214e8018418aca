/*
 * Moxy view state for the secret-question answer screen. Each call builds a command and lets its
 * strategy record it, then forwards it to every attached view. Success, progress and auth-failure
 * commands use SkipStrategy, so they are lost when no view is attached. Errors use
 * OneExecutionStateStrategy and are kept until one view has shown them.
 */
package org.melvorix.slots.authentication.security.secretquestion.answer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SecretQuestionAnswerView$$State` : MvpViewState<SecretQuestionAnswerView>(),
    SecretQuestionAnswerView {
    /**
     * Every method here keeps the same order. beforeApply lets the strategy store or drop the
     * command. The early return leaves it in that state when no view is attached. afterApply runs
     * only after the views have received it.
     */
    override fun successAuth() {
        val command = SuccessAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.successAuth()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Inherited from BaseNewView. An error raised while no view is attached is delivered once to
     * the next view that attaches, and its strategy then removes it.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showAuthFailedExceptions() {
        val command = ShowAuthFailedExceptionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAuthFailedExceptions()
        }

        viewCommands.afterApply(command)
    }

    inner class SuccessAuthCommand :
        ViewCommand<SecretQuestionAnswerView>("successAuth", SkipStrategy::class.java) {
        override fun apply(view: SecretQuestionAnswerView) {
            view.successAuth()
        }
    }

    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<SecretQuestionAnswerView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SecretQuestionAnswerView) {
            view.showError(error)
        }
    }

    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<SecretQuestionAnswerView>("showWaitDialog", SkipStrategy::class.java) {
        override fun apply(view: SecretQuestionAnswerView) {
            view.showProgress(visible)
        }
    }

    inner class ShowAuthFailedExceptionsCommand :
        ViewCommand<SecretQuestionAnswerView>(
            "showAuthFailedExceptions", SkipStrategy::class.java
        ) {
        override fun apply(view: SecretQuestionAnswerView) {
            view.showAuthFailedExceptions()
        }
    }
}
