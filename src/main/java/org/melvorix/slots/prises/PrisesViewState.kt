/*
 * Moxy view state for the prizes screen, mirroring PrisesView. Each call becomes a command that is
 * queued, forwarded to every attached view, then settled by its strategy. Every command here uses
 * OneExecutionStateStrategy, so a command is kept only until it reaches a view once. Calls made
 * with no view attached wait in the queue and run when a view attaches; ones already delivered are
 * not replayed.
 */
package org.melvorix.slots.prises

import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class PrisesViewState : MvpViewState<PrisesView>(), PrisesView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which keeps the command queued until the next view
        // attaches.
        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showPrises(rules: List<Rule>) {
        val command = ShowPrisesCommand(rules)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPrises(rules) }

        viewCommands.afterApply(command)
    }


    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<PrisesView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PrisesView) {
            view.showProgress(show)
        }

    }

    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<PrisesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PrisesView) {
            view.showError(error)
        }

    }

    inner class ShowPrisesCommand(
        val rules: List<Rule>
    ) : ViewCommand<PrisesView>("showPrises", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PrisesView) {
            view.showPrises(rules)
        }

    }

}
