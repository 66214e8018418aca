package org.melvorix.slots.prises

import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every command uses OneExecution. Calls made while no view is attached go only to the next
 * attached view, then are dropped.
 */
open class PrisesViewState : MvpViewState<PrisesView>(), PrisesView {

    override fun showWaitDialog(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWaitDialog(show) }

        viewCommands.afterApply(command)
    }

    override fun onError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * The list is held by reference until delivered, so later changes to it show up at delivery.
     */
    override fun showPrises(rules: List<Rule>) {
        val command = ShowPrisesCommand(rules)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPrises(rules) }

        viewCommands.afterApply(command)
    }


    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<PrisesView>("showWaitDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PrisesView) {
            view.showWaitDialog(show)
        }

    }

    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<PrisesView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PrisesView) {
            view.onError(error)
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
