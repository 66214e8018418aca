package org.melvorix.slots.profile.main.activation.email

import emailactivation.EmailActivationView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Buffers the e-mail activation screen's commands (the view the old ActivationByEmailPresenter
 * drives: the first-commit ActivateEmailView$$State commands plus the progress/error of its
 * BaseNewView base), so that a view attached later still gets them, following each command's
 * strategy.
 */
class `EmailActivationView$$State` : MvpViewState<EmailActivationView>(), EmailActivationView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor(val show: Boolean) :
        ViewCommand<EmailActivationView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.showProgress(this.show)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<EmailActivationView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.showError(this.throwable)
        }
    }

    override fun enableCheckCode() {
        val command = EnableCheckCodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.enableCheckCode()
        }
        viewCommands.afterApply(command)
    }

    inner class EnableCheckCodeCommand internal constructor() :
        ViewCommand<EmailActivationView>("enableCheckCode", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.enableCheckCode()
        }
    }

    override fun showExitWarning() {
        val command = ShowExitWarningCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showExitWarning()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowExitWarningCommand internal constructor() :
        ViewCommand<EmailActivationView>("showExitWarning", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.showExitWarning()
        }
    }

    override fun showSmsResendTime(seconds: Int) {
        val command = ShowSmsResendTimeCommand(seconds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showSmsResendTime(seconds)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSmsResendTimeCommand internal constructor(val seconds: Int) :
        ViewCommand<EmailActivationView>("showSmsResendTime", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.showSmsResendTime(this.seconds)
        }
    }

    override fun showRottenTokenError(token: String) {
        val command = ShowRottenTokenErrorCommand(token)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showRottenTokenError(token)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowRottenTokenErrorCommand internal constructor(val token: String) :
        ViewCommand<EmailActivationView>("showRottenTokenError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.showRottenTokenError(this.token)
        }
    }

    override fun showWaitDialog(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showWaitDialog(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand internal constructor(val show: Boolean) :
        ViewCommand<EmailActivationView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.showWaitDialog(this.show)
        }
    }

    override fun onError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onError(throwable)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<EmailActivationView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.onError(this.throwable)
        }
    }

    override fun onRegisterSuccess(userId: Long, token: String) {
        val command = OnRegisterSuccessCommand(userId, token)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onRegisterSuccess(userId, token)
        }
        viewCommands.afterApply(command)
    }

    inner class OnRegisterSuccessCommand internal constructor(val userId: Long, val token: String) :
        ViewCommand<EmailActivationView>("onRegisterSuccess", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.onRegisterSuccess(this.userId, this.token)
        }
    }

    override fun showTokenError(message: String) {
        val command = ShowTokenErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showTokenError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTokenErrorCommand internal constructor(val message: String) :
        ViewCommand<EmailActivationView>("showTokenError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailActivationView) {
            view.showTokenError(this.message)
        }
    }
}
