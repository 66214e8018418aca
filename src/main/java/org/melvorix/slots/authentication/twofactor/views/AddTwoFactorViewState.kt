/*
 * Relays AddTwoFactorView calls from the presenter to attached views through Moxy's command queue.
 * Every override runs the same steps: build a command, call viewCommands.beforeApply, return if no
 * view is attached, call each attached view, then call afterApply. Under AddToEndSingleStrategy,
 * beforeApply drops any earlier queued command of the same kind and appends the new one. As a
 * result, a view attaching later gets only the last value of each such call.
 */
package org.melvorix.slots.authentication.twofactor.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The strategies match AddTwoFactorView: AddToEndSingle for most calls, one-time for
 * openAuthenticator and showError.
 */
class AddTwoFactorViewState : MvpViewState<AddTwoFactorView>(), AddTwoFactorView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Example: showProgress(true) then showProgress(false) with no view attached leaves only
        // the false command, so the next view to attach hides the spinner.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress(show) }

        // For AddToEndSingle the command stays queued after afterApply, which is what lets a
        // recreated view restore its state.
        viewCommands.afterApply(command)
    }

    override fun onDataLoaded(loaded: Boolean) {
        val command = OnDataLoadedCommand(loaded)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onDataLoaded(loaded) }

        viewCommands.afterApply(command)
    }

    override fun openAuthenticator(secret: String) {
        val command = OpenAuthenticatorCommand(secret)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The openAuthenticator command is one-time: afterApply removes it here, or it is kept
        // until the next attach if no view was present.
        views.forEach { it.openAuthenticator(secret) }

        viewCommands.afterApply(command)
    }

    override fun showResetCodeCopied(resetCode: String) {
        val command = ShowResetCodeCopiedCommand(resetCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // resetCode stays in the queued command, so a view attaching later receives the same code
        // again.
        views.forEach { it.showResetCodeCopied(resetCode) }

        viewCommands.afterApply(command)
    }

    override fun renderQr(authString: String) {
        val command = RenderQrCommand(authString)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.renderQr(authString) }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Errors are one-time, so a reattached view does not show an old error again.
        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun showSuccessEnabled(message: String) {
        val command = ShowSuccessEnabledCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSuccessEnabled(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the ActivationAlertViewState version, this progress command uses AddToEndSingle, so
     * the last progress state survives reattachment.
     */
    class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<AddTwoFactorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddTwoFactorView) {
            view.showProgress(show)
        }
    }

    class OnDataLoadedCommand(val loaded: Boolean) :
            ViewCommand<AddTwoFactorView>("onDataLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddTwoFactorView) {
            view.onDataLoaded(loaded)
        }
    }

    /**
     * Keeps only the latest authString, so a restored view draws the newest QR.
     */
    class RenderQrCommand(val authString: String) :
            ViewCommand<AddTwoFactorView>("renderQr", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddTwoFactorView) {
            view.renderQr(authString)
        }
    }

    class OpenAuthenticatorCommand(val secret: String) :
            ViewCommand<AddTwoFactorView>("openAuthenticator", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddTwoFactorView) {
            view.openAuthenticator(secret)
        }
    }

    class ShowResetCodeCopiedCommand(val resetCode: String) :
            ViewCommand<AddTwoFactorView>("showResetCodeCopied", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddTwoFactorView) {
            view.showResetCodeCopied(resetCode)
        }
    }

    class OnErrorCommand(val throwable: Throwable) :
            ViewCommand<AddTwoFactorView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddTwoFactorView) {
            view.showError(throwable)
        }
    }

    class ShowSuccessEnabledCommand(val message: String) :
            ViewCommand<AddTwoFactorView>("showSuccessEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddTwoFactorView) {
            // Used when the queue is replayed to a newly attached view.
            view.showSuccessEnabled(message)
        }
    }
}
