/*
 * Moxy view state for the payment screen. Each method wraps its arguments in a command, records it
 * in viewCommands, forwards the call to every attached view, then lets the command's strategy
 * update the queue. Commands recorded while no view is attached stay queued and are replayed on
 * attach, so the presenter can call these methods at any time.
 */
package org.melvorix.slots.payment.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class PaymentViewState : MvpViewState<PaymentView>(), PaymentView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. Returning early then skips afterApply, which leaves the command in place for
        // replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun refreshAndLoad(url: String, postData: Map<String, String>) {
        val command = RefreshAndLoadCommand(url, postData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.refreshAndLoad(url, postData) }

        viewCommands.afterApply(command)
    }

    override fun onPayInUrlLoaded(urlPayIn: String, postData: Map<String, String>) {
        val command = OnPayInUrlLoadedCommand(urlPayIn, postData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onPayInUrlLoaded(urlPayIn, postData) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showUserValidationError() {
        val command = ShowUserValidationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showUserValidationError() }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<PaymentView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showProgress(show)
        }

    }

    /**
     * OneExecutionStateStrategy drops the error once it has been shown, so a view that reattaches
     * later does not see the same error again. The other commands use AddToEndSingleStrategy,
     * which replaces an earlier command of the same kind, so only the latest one is replayed.
     */
    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<PaymentView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showError(error)
        }

    }

    inner class RefreshAndLoadCommand(
        val url: String,
        val postData: Map<String, String>
    ) : ViewCommand<PaymentView>("refreshAndLoad", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.refreshAndLoad(url, postData)
        }

    }

    inner class ShowUserValidationErrorCommand :
        ViewCommand<PaymentView>("showUserValidationError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.showUserValidationError()
        }

    }

    /**
     * With AddToEndSingleStrategy, a newer pay-in URL and post data replace the previous pair in
     * the replay queue.
     */
    inner class OnPayInUrlLoadedCommand(
        val url: String,
        val postData: Map<String, String>
    ) : ViewCommand<PaymentView>("onPayInUrlLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PaymentView) {
            view.onPayInUrlLoaded(url, postData)
        }

    }

}
