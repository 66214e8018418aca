/*
 * Mirrors every BranoDexStatisticView call into Moxy view commands, so progress, data and error
 * updates reach the attached views now and are replayed to views that attach later. Each override
 * builds a command, passes it to the command queue's strategy, forwards the call to every current
 * view and then lets the strategy finish. Progress, data and showError2 use
 * AddToEndSingleStrategy, which keeps only the latest command of each class. showError uses
 * OneExecutionStateStrategy and is delivered once.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.branodex.models.statistic.Bet

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class BranoDexStatisticViewState : MvpViewState<BranoDexStatisticView>(), BranoDexStatisticView {

    /**
     * Tagged showWaitDialog but replays showProgress; a new command replaces the earlier one of
     * the same class in the queue.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<BranoDexStatisticView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexStatisticView) {
            view.showProgress(visible)
        }
    }

    inner class ShowDataCommand(val bets: List<Bet>) : ViewCommand<BranoDexStatisticView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexStatisticView) {
            view.showData(bets)
        }
    }

    /**
     * Stays queued until a view receives it once and is then dropped, so a recreated view does not
     * show this error again.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<BranoDexStatisticView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexStatisticView) {
            view.showError(error)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<BranoDexStatisticView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexStatisticView) {
            view.showError2(error)
        }
    }

    override fun showProgress(show: Boolean) {
        val viewCommand = ShowWaitDialogCommand(show)
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached and is applied on the next attach.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (it in views) {
            it.showProgress(show)
        }

        // afterApply lets the strategy clean up; a one-shot command leaves the queue here.
        viewCommands.afterApply(viewCommand)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) : ViewCommand<BranoDexStatisticView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexStatisticView) {
            view.setProgressVisible(visible)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        val viewCommand = SetProgressVisibleCommand(visible)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (it in views) {
            it.setProgressVisible(visible)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showData(bets: List<Bet>) {
        val viewCommand = ShowDataCommand(bets)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (it in views) {
            it.showData(bets)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showError(throwable: Throwable) {
        val viewCommand = OnErrorCommand(throwable)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (it in views) {
            it.showError(throwable)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Goes to showError2 through ShowErrorCommand, which stays in the queue and is replayed on
     * reattach, unlike the command built by showError.
     */
    override fun showError2(error: Throwable) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (it in views) {
            it.showError2(error)
        }

        viewCommands.afterApply(viewCommand)
    }
}
