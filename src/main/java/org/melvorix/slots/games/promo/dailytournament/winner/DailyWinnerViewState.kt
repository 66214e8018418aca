/*
 * Wraps every call to the winners view in a Moxy command and routes it through the command queue,
 * so calls made with no view attached are replayed when a view attaches. Each method builds its
 * command, lets the queue record it by its strategy, and then forwards the call to every attached
 * view. All commands except the error keep only their latest call, keyed by tag. The error command
 * runs once.
 */
package org.melvorix.slots.games.promo.dailytournament.winner

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class DailyWinnerViewState : MvpViewState<DailyWinnerView>(), DailyWinnerView {

    /**
     * Implements the progress call from the base view; the shared command flow is described at
     * setScore.
     */
    override fun showProgress(visible: Boolean) {
        ShowWaitDialogCommand(visible).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showProgress(visible) }

            viewCommands.afterApply(this)
        }
    }

    override fun updateWinner(items: List<DailyTournamentItem>) {
        UpdateWinnerCommand(items).apply {
            viewCommands.beforeApply(this)

            // Returning here skips afterApply, but the command recorded by beforeApply stays
            // queued for the next attached view.
            if (hasNotView()) return

            views.forEach { it.updateWinner(items) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The error call comes from the base view interface; its command uses
     * OneExecutionStateStrategy, unlike the others.
     */
    override fun showError(error: Throwable) {
        OnErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showError(error) }

            viewCommands.afterApply(this)
        }
    }

    override fun onDataLoaded(currencySymbols: List<String>, tournamentItemFirst: DailyTournamentItem) {
        OnDataLoadedCommand(currencySymbols, tournamentItemFirst).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.onDataLoaded(currencySymbols, tournamentItemFirst) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The order matters: beforeApply queues the command, the loop calls every attached view, and
     * afterApply lets the strategy update the queue after it has run.
     */
    override fun setScore(currentScore: String, score: String) {
        SetScoreCommand(currentScore, score).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.setScore(currentScore, score) }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The tag string in each command is how AddToEndSingleStrategy finds and drops an earlier call
     * of the same method.
     */
    inner class OnDataLoadedCommand(val currencySymbols: List<String>, val tournamentItemFirst: DailyTournamentItem) :
        ViewCommand<DailyWinnerView>("onDataLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) {
            view.onDataLoaded(currencySymbols, tournamentItemFirst)
        }
    }

    inner class UpdateWinnerCommand(val items: List<DailyTournamentItem>) :
        ViewCommand<DailyWinnerView>("updateWinner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) {
            view.updateWinner(items)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command once it has been applied, so an error is not
     * shown again when a view reattaches.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DailyWinnerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyWinnerView) {
            view.showError(error)
        }
    }

    /**
     * The class name differs from its tag, "showProgress", which is what the strategy matches on.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<DailyWinnerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) {
            view.showProgress(visible)
        }
    }

    inner class SetScoreCommand(val currentScore: String, val score: String) :
        ViewCommand<DailyWinnerView>("setScore", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyWinnerView) {
            view.setScore(currentScore, score)
        }
    }
}
