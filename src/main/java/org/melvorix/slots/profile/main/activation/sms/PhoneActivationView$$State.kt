package org.melvorix.slots.profile.main.activation.sms

import cupis.CupisCheckResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import phoneactivation.PhoneActivationView

/**
 * Buffers the phone activation screen's commands (the view the old ActivationBySmsPresenter
 * drives: the first-commit ActivatePhoneView$$State commands plus the progress/error of its
 * BaseNewView base), so that a view attached later still gets them, following each command's
 * strategy.
 */
class `PhoneActivationView$$State` : MvpViewState<PhoneActivationView>(), PhoneActivationView {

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
        ViewCommand<PhoneActivationView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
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
        ViewCommand<PhoneActivationView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.showError(this.throwable)
        }
    }

    override fun showSuccessDialog(res: Int) {
        val command = ShowSuccessDialogCommand(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showSuccessDialog(res)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessDialogCommand internal constructor(val res: Int) :
        ViewCommand<PhoneActivationView>("showSuccessDialog", SkipStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.showSuccessDialog(this.res)
        }
    }

    override fun setState(title: String, state: ActivationState) {
        val command = SetStateCommand(title, state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.setState(title, state)
        }
        viewCommands.afterApply(command)
    }

    inner class SetStateCommand internal constructor(val title: String, val state: ActivationState) :
        ViewCommand<PhoneActivationView>("setState", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.setState(this.title, this.state)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<PhoneActivationView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.showMessage(this.message)
        }
    }

    override fun showSuccessEnabled() {
        val command = ShowSuccessEnabledCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showSuccessEnabled()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessEnabledCommand internal constructor() :
        ViewCommand<PhoneActivationView>("showSuccessEnabled", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.showSuccessEnabled()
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
        ViewCommand<PhoneActivationView>("showRottenTokenError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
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
        ViewCommand<PhoneActivationView>("showWaitDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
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
        ViewCommand<PhoneActivationView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.onError(this.throwable)
        }
    }

    override fun showResetCodeCopied(reset: String) {
        val command = ShowResetCodeCopiedCommand(reset)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showResetCodeCopied(reset)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowResetCodeCopiedCommand internal constructor(val reset: String) :
        ViewCommand<PhoneActivationView>("showResetCodeCopied", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.showResetCodeCopied(this.reset)
        }
    }

    override fun successReg(userId: Long, token: String) {
        val command = SuccessRegCommand(userId, token)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.successReg(userId, token)
        }
        viewCommands.afterApply(command)
    }

    inner class SuccessRegCommand internal constructor(val userId: Long, val token: String) :
        ViewCommand<PhoneActivationView>("successReg", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.successReg(this.userId, this.token)
        }
    }

    override fun smsCodeCheckCupis(result: CupisCheckResult, fromDrawer: Boolean, code: String) {
        val command = SmsCodeCheckCupisCommand(result, fromDrawer, code)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.smsCodeCheckCupis(result, fromDrawer, code)
        }
        viewCommands.afterApply(command)
    }

    inner class SmsCodeCheckCupisCommand internal constructor(val result: CupisCheckResult, val fromDrawer: Boolean, val code: String) :
        ViewCommand<PhoneActivationView>("smsCodeCheckCupis", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.smsCodeCheckCupis(this.result, this.fromDrawer, this.code)
        }
    }

    override fun smsResented(phoneNumber: String, timeout: Int) {
        val command = SmsResentedCommand(phoneNumber, timeout)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.smsResented(phoneNumber, timeout)
        }
        viewCommands.afterApply(command)
    }

    inner class SmsResentedCommand internal constructor(val phoneNumber: String, val timeout: Int) :
        ViewCommand<PhoneActivationView>("smsResented", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PhoneActivationView) {
            view.smsResented(this.phoneNumber, this.timeout)
        }
    }
}
