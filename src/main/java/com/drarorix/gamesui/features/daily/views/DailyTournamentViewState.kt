/*
 * Queues each DailyTournamentView call as a Moxy ViewCommand and forwards it to the attached
 * views, so a view that attaches later is brought up to date by replaying the queue. beforeApply
 * stores the command before the no-view check, and afterApply runs only after every attached view
 * has received the call. Only showError is one-shot, while progress and prize updates keep just
 * their newest command.
 */
package com.drarorix.gamesui.features.daily.views

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class DailyTournamentViewState : MvpViewState<DailyTournamentView>(), DailyTournamentView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<DailyTournamentView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyTournamentView) = view.showProgress(visible)
    }


    /**
     * Only the newest item survives in the queue: calling updatePrizes(a) and then updatePrizes(b)
     * while no view is attached replays just b on attach.
     */
    override fun updatePrizes(item: DailyTournamentItem) {
        val command = UpdatePrizesCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updatePrizes(item)
        }
        viewCommands.afterApply(command)
    }
    inner class UpdatePrizesCommand(val item: DailyTournamentItem) :
        ViewCommand<DailyTournamentView>("updatePrizes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyTournamentView) = view.updatePrizes(item)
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
    /**
     * OneExecutionStateStrategy removes this command in afterApply, so a recreated view does not
     * show the same error a second time.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DailyTournamentView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyTournamentView) = view.showError(error)
    }
}
