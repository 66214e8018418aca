/*
 * Queues each DailyWinnerView call as a Moxy ViewCommand, so state reaches views that attach
 * later, and passes the call straight to any views that are attached now. Each override calls
 * beforeApply first so the strategy can store or replace the command, returns early when no view
 * is attached, forwards the call to each attached view, and finally calls afterApply. Progress,
 * winners, loaded data and the empty view keep only their newest command for replay. showError and
 * showLoadError are one-shot, so they reach one attachment and are then removed from the queue.
 */
package com.drarorix.gamesui.features.daily.views

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class DailyWinnerViewState : MvpViewState<DailyWinnerView>(), DailyWinnerView {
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
        ViewCommand<DailyWinnerView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) = view.showProgress(visible)
    }

    /**
     * AddToEndSingleStrategy drops any earlier winners command, so after two updates only the
     * second list is replayed to a new view.
     */
    override fun updateWinner(winners: List<DailyTournamentItem>) {
        val command = UpdateWinnerCommand(winners)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateWinner(winners)
        }

        viewCommands.afterApply(command)
    }
    inner class UpdateWinnerCommand(val winners: List<DailyTournamentItem>) :
        ViewCommand<DailyWinnerView>("updateWinner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) = view.updateWinner(winners)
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
        ViewCommand<DailyWinnerView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyWinnerView) = view.showError(error)
    }

    /**
     * names and item travel in one command, so a replay restores them as the pair they were sent
     * in.
     */
    override fun onDataLoaded(names: List<String>, item: DailyTournamentItem) {
        val command = OnDataLoadedCommand(names, item)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onDataLoaded(names, item)
        }

        viewCommands.afterApply(command)
    }
    inner class OnDataLoadedCommand(val names: List<String>, val item: DailyTournamentItem) :
        ViewCommand<DailyWinnerView>("onDataLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) = view.onDataLoaded(names, item)
    }

    /**
     * Only the latest toggle is replayed: showEmptyView(true) followed by showEmptyView(false)
     * leaves just the false command in the queue.
     */
    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmptyView(show)
        }
        viewCommands.afterApply(command)
    }
    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<DailyWinnerView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) = view.showEmptyView(show)
    }

    /**
     * The command carries no data, and OneExecutionStateStrategy removes it after it has been
     * applied, so a later attach does not show the load error again.
     */
    override fun showLoadError() {
        val command = ShowLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoadError()
        }
        viewCommands.afterApply(command)
    }
    inner class ShowLoadErrorCommand :
        ViewCommand<DailyWinnerView>("showLoadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyWinnerView) = view.showLoadError()
    }
}
