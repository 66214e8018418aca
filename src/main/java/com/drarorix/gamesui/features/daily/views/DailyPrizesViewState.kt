/*
 * Records each DailyPrizesView call as a Moxy ViewCommand so that a view attaching later gets the
 * current screen state replayed. Every override follows the same order. It builds the command and
 * passes it to viewCommands.beforeApply so the queue's strategy can store it. It stops if no view
 * is attached, otherwise forwards the call to each attached view and then calls afterApply so the
 * strategy can drop one-shot commands. Progress, data and network-error commands use
 * AddToEndSingleStrategy, so only the latest of each kind is kept, while showError uses
 * OneExecutionStateStrategy.
 */
package com.drarorix.gamesui.features.daily.views

import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class DailyPrizesViewState : MvpViewState<DailyPrizesView>(), DailyPrizesView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        // With no view attached the command is already queued by beforeApply and is applied when a
        // view attaches, so returning early here loses nothing.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<DailyPrizesView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyPrizesView) = view.showProgress(visible)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DailyPrizesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyPrizesView) = view.showError(error)
    }

    override fun updateData(prizes: List<DailyTournamentPrize>) {
        val command = UpdateDataCommand(prizes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateData(prizes)
        }
        viewCommands.afterApply(command)
    }
    inner class UpdateDataCommand(val prizes: List<DailyTournamentPrize>) :
        ViewCommand<DailyPrizesView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyPrizesView) = view.updateData(prizes)
    }

    override fun showNetworkError(show: Boolean) {
        val command = ShowNetworkErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNetworkError(show)
        }
        viewCommands.afterApply(command)
    }
    inner class ShowNetworkErrorCommand(val show: Boolean) :
        ViewCommand<DailyPrizesView>("showNetworkError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyPrizesView) = view.showNetworkError(show)
    }
}
