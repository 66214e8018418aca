/*
 * View state for the restore-code screen. Each method wraps its arguments in a command and calls
 * beforeApply so the command's strategy can queue it. It then forwards the call to every attached
 * view and calls afterApply. Progress and the expired-token error use SkipStrategy and are dropped
 * while no view is attached. The timer, resend-time, wrong-code, rebind, code-field, sms-sent and
 * error calls use OneExecutionStateStrategy: they are queued while detached, replayed once to the
 * next attached view, then removed.
 */
package org.melvorix.slots.authentication.security.restore.password

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ActivateRestoreView$$State` : MvpViewState<ActivateRestoreView>(), ActivateRestoreView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a OneExecutionStateStrategy command stays queued for
        // the next view, while a SkipStrategy one was never stored.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * E.g. onTimerStarted then onTimerCompleted while detached: both stay queued and reach the
     * next view once each, in that order.
     */
    override fun onTimerStarted() {
        val command = OnTimerStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTimerStarted()
        }

        viewCommands.afterApply(command)
    }

    override fun showWrongCodeError() {
        val command = ShowWrongCodeErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWrongCodeError()
        }

        viewCommands.afterApply(command)
    }

    override fun onTimerCompleted() {
        val command = OnTimerCompletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTimerCompleted()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call adds its own command, so several resend-time updates made while detached are all
     * replayed, oldest first.
     */
    override fun showSmsResendTime(seconds: Int) {
        val command = ShowSmsResendTimeCommand(seconds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSmsResendTime(seconds)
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

    /**
     * rebindClick takes no arguments, so its command carries nothing beyond its tag and strategy.
     */
    override fun rebindClick() {
        val command = RebindClickCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.rebindClick()
        }

        viewCommands.afterApply(command)
    }

    override fun enableCodeField() {
        val command = EnableCodeFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableCodeField()
        }

        viewCommands.afterApply(command)
    }

    /**
     * smsSent(2) made while detached reaches the next view as smsSent(2) and is then removed from
     * the queue.
     */
    override fun smsSent(sentCount: Int) {
        val command = SmsSentCommand(sentCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.smsSent(sentCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so an expired-token message raised while no view is attached is never
     * shown.
     */
    override fun showRottenTokenError(message: String) {
        val command = ShowRottenTokenErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRottenTokenError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its apply would only run on replay, which a SkipStrategy command never reaches because
     * beforeApply does not queue it.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<ActivateRestoreView>("showProgress", SkipStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.showProgress(show)
        }
    }

    /**
     * The tag string names the view method; the strategy class decides how the queue treats each
     * instance.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<ActivateRestoreView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.showError(error)
        }
    }

    inner class ShowRottenTokenErrorCommand(val message: String) :
        ViewCommand<ActivateRestoreView>("showRottenTokenError", SkipStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.showRottenTokenError(message)
        }
    }

    inner class OnTimerCompletedCommand :
        ViewCommand<ActivateRestoreView>("onTimerCompleted", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.onTimerCompleted()
        }
    }

    inner class OnTimerStartedCommand :
        ViewCommand<ActivateRestoreView>("onTimerStarted", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.onTimerStarted()
        }
    }

    inner class ShowSmsResendTimeCommand(val seconds: Int) :
        ViewCommand<ActivateRestoreView>("showSmsResendTime", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.showSmsResendTime(seconds)
        }
    }

    inner class RebindClickCommand :
        ViewCommand<ActivateRestoreView>("rebindClick", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.rebindClick()
        }
    }

    inner class ShowWrongCodeErrorCommand :
        ViewCommand<ActivateRestoreView>("showWrongCodeError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.showWrongCodeError()
        }
    }

    inner class EnableCodeFieldCommand :
        ViewCommand<ActivateRestoreView>("enableCodeField", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.enableCodeField()
        }
    }

    /**
     * Holds sentCount so a replayed command repeats the exact count it was created with.
     */
    inner class SmsSentCommand(val sentCount: Int) :
        ViewCommand<ActivateRestoreView>("smsSent", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ActivateRestoreView) {
            view.smsSent(sentCount)
        }
    }

}
