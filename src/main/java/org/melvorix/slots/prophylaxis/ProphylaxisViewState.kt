/*
 * Moxy view state for the prophylaxis screen. Every call is wrapped in a command, queued with
 * beforeApply, forwarded to each attached view, then marked with afterApply. When no view is
 * attached, the method returns right after queuing, so the command waits and is replayed when a
 * view attaches. Each command names its own strategy, and that strategy decides whether the
 * command stays for later replay.
 */
package org.melvorix.slots.prophylaxis

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.prophylaxis.models.ProphylaxisResult

class ProphylaxisViewState : MvpViewState<ProphylaxisView>(), ProphylaxisView {

    override fun showProgress(show: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(show)
        // Queuing comes first so the command is kept even when no view is present.
        // AddToEndSingleStrategy drops any earlier showProgress command, so only the latest flag
        // is replayed.
        viewCommands.beforeApply(showWaitDialogCommand)

        // With no views attached, afterApply is skipped and the command stays pending in the
        // queue.
        if (hasNotView()) return

        for (view in views) view.showProgress(show)
        // afterApply runs only after every view has received the call, which lets the strategy
        // prune the queue.
        viewCommands.afterApply(showWaitDialogCommand)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<ProphylaxisView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProphylaxisView) {
            view.showProgress(show)
        }
    }

    override fun onProphylaxisLoaded(result: ProphylaxisResult) {
        val showWaitDialogCommand = OnProphylaxisLoadedCommand(result)
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) return

        for (view in views) view.onProphylaxisLoaded(result)
        viewCommands.afterApply(showWaitDialogCommand)
    }

    inner class OnProphylaxisLoadedCommand(val result: ProphylaxisResult) :
        ViewCommand<ProphylaxisView>("onProphylaxisLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProphylaxisView) {
            view.onProphylaxisLoaded(result)
        }
    }

    override fun showError(error: Throwable) {
        val showWaitDialogCommand = OnErrorCommand(error)
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) return

        for (view in views) view.showError(error)
        viewCommands.afterApply(showWaitDialogCommand)
    }

    /**
     * Errors use OneExecutionStateStrategy, so once applied they are removed and are not shown
     * again when a view reattaches.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<ProphylaxisView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProphylaxisView) {
            view.showError(error)
        }
    }

    override fun onHighLoad(result: ProphylaxisResult) {
        val showWaitDialogCommand = OnHighLoadCommand(result)
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) return

        for (view in views) view.onHighLoad(result)
        viewCommands.afterApply(showWaitDialogCommand)
    }

    inner class OnHighLoadCommand(val result: ProphylaxisResult) :
        ViewCommand<ProphylaxisView>("onHighLoad", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProphylaxisView) {
            view.onHighLoad(result)
        }
    }

    override fun goToStarter() {
        val showWaitDialogCommand = GoToStarterCommand()
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) return

        for (view in views) view.goToStarter()
        viewCommands.afterApply(showWaitDialogCommand)
    }

    /**
     * Navigation also executes once, so a recreated view is not sent to the starter screen a
     * second time.
     */
    inner class GoToStarterCommand :
        ViewCommand<ProphylaxisView>("goToStarter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProphylaxisView) {
            view.goToStarter()
        }
    }
}
