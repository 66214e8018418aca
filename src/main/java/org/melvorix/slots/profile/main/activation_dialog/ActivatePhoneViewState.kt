/*
 * Moxy view state for ActivatePhoneView that sits between the presenter and any attached views.
 * Each method wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply. If views are attached, it then calls the same method on each view and
 * ends with afterApply. The strategy class given to each command decides whether the command is
 * kept for a view that attaches later: OneExecution commands wait until they are delivered, and
 * the SkipStrategy success dialog is dropped. Each command's apply replays the call when the queue
 * delivers it to a view that attaches later.
 */
package org.melvorix.slots.profile.main.activation_dialog

import com.melvorix.onexuser.data.models.sms.CupisVerificationState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ActivatePhoneView$$State` : MvpViewState<ActivatePhoneView>(), ActivatePhoneView {
    /**
     * showProgress is not declared in ActivatePhoneView, so it is inherited through
     * BaseSecurityView.
     */
    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<ActivatePhoneView>(
        "showProgress", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val waitDialogCommand = ShowWaitDialogCommand(visible)
        // The command is queued before the view check, so when no view is attached the early
        // return leaves it pending, and the next view to attach receives it.
        viewCommands.beforeApply(waitDialogCommand)
        if (hasNotView()) {
            return
        }
        // Attached views are called directly here; the command's apply is used only when the queue
        // replays it.
        for (view in views) {
            view.showProgress(visible)
        }
        // Runs only after every attached view has had the call, which lets the strategy remove the
        // executed command so a view that reattaches does not show it twice.
        viewCommands.afterApply(waitDialogCommand)
    }

    /**
     * Keeps the Throwable until the command is delivered, so an error raised while no view is
     * attached still reaches the view later.
     */
    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<ActivatePhoneView>(
        "showError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(onErrorCommand)
    }

    /**
     * The countdown value is passed by position into the interface's seconds parameter.
     */
    inner class SmsResentedCommand(
        val phone: String,
        val timeInSeconds: Int
    ) : ViewCommand<ActivatePhoneView>(
        "smsResented", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.smsResented(phone, timeInSeconds)
        }
    }

    override fun smsResented(phone: String, timeInSeconds: Int) {
        val command = SmsResentedCommand(phone, timeInSeconds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.smsResented(phone, timeInSeconds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The only command here built with SkipStrategy.
     */
    inner class ShowSuccessDialogCommand(
        val completeStringRes: Int
    ) : ViewCommand<ActivatePhoneView>(
        "showSuccessDialog", SkipStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.showSuccessDialog(completeStringRes)
        }
    }

    override fun showSuccessDialog(completeStringRes: Int) {
        val command = ShowSuccessDialogCommand(completeStringRes)
        // Under SkipStrategy, beforeApply does not keep the command, so a call made with no view
        // attached returns early and the dialog is never shown.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSuccessDialog(completeStringRes)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowResetCodeCopiedCommand(
        val code: String
    ) : ViewCommand<ActivatePhoneView>(
        "showResetCodeCopied", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.showResetCodeCopied(code)
        }
    }

    override fun showResetCodeCopied(code: String) {
        val command = ShowResetCodeCopiedCommand(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResetCodeCopied(code)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showRottenTokenError is inherited through BaseSecurityView; errorText reaches every attached
     * view unchanged.
     */
    inner class ShowRottenTokenErrorCommand(
        val errorText: String
    ) : ViewCommand<ActivatePhoneView>(
        "showRottenTokenError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.showRottenTokenError(errorText)
        }
    }

    override fun showRottenTokenError(errorText: String) {
        val command = ShowRottenTokenErrorCommand(errorText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRottenTokenError(errorText)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<ActivatePhoneView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution commands are replayed only until they are delivered, so a view recreated after
     * this call does not receive the last phone and SmsState again.
     */
    inner class SetStateCommand(
        val phone: String,
        val state: SmsState
    ) : ViewCommand<ActivatePhoneView>(
        "setState", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.setState(phone, state)
        }
    }

    override fun setState(phone: String, state: SmsState) {
        val command = SetStateCommand(phone, state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setState(phone, state)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three values are applied in the order the interface declares them: verification state,
     * limited-number flag, then phone.
     */
    inner class SmsCodeCheckCupisCommand(
        val verificationState: CupisVerificationState,
        val isLimitedPhoneNumber: Boolean,
        val phone: String
    ) : ViewCommand<ActivatePhoneView>(
        "smsCodeCheckCupis", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.smsCodeCheckCupis(verificationState, isLimitedPhoneNumber, phone)
        }

    }

    override fun smsCodeCheckCupis(verificationState: CupisVerificationState, isLimitedPhoneNumber: Boolean, phone: String) {
        val command = SmsCodeCheckCupisCommand(verificationState, isLimitedPhoneNumber, phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.smsCodeCheckCupis(verificationState, isLimitedPhoneNumber, phone)
        }
        viewCommands.afterApply(command)
    }

    /**
     * userId and phone pass through to the view unchanged, both now and on replay.
     */
    inner class SuccessRegCommand(
        val userId: Long,
        val phone: String
    ) : ViewCommand<ActivatePhoneView>(
        "successReg", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.successReg(userId, phone)
        }
    }

    override fun successReg(userId: Long, phone: String) {
        val command = SuccessRegCommand(userId, phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.successReg(userId, phone)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, but a new instance is created on every call, so each call is queued
     * separately.
     */
    inner class ShowSuccessEnabledCommand : ViewCommand<ActivatePhoneView>(
        "showSuccessEnabled", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActivatePhoneView) {
            view.showSuccessEnabled()
        }
    }

    override fun showSuccessEnabled() {
        val command = ShowSuccessEnabledCommand()
        // For example, if this is called twice while no view is attached, both commands stay
        // queued, and the view receives showSuccessEnabled twice when it attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSuccessEnabled()
        }
        viewCommands.afterApply(command)
    }
}
