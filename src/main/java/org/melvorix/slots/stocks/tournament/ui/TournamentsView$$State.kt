/*
 * Records each call made on a tournaments screen as a Moxy command and forwards it to every
 * attached view, so that a view attaching later can be brought up to date. Each override builds
 * its command and passes it to viewCommands.beforeApply. It then returns if no view is attached;
 * otherwise it calls the same method on each view and then afterApply. Queued commands are later
 * replayed through their apply methods, and the strategy class given to each command decides what
 * stays queued.
 */
package org.melvorix.slots.stocks.tournament.ui

import com.garretia.tournaments.data.models.AvailableTournamentResult
import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `TournamentsView$$State` : MvpViewState<TournamentsView>(), TournamentsView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply runs before the view check so the command is recorded even when nothing is
        // attached; otherwise a call made while detached would be lost.
        viewCommands.beforeApply(command)

        // With no view attached the command only waits in the queue and afterApply is skipped, so
        // a OneExecutionStateStrategy command stays queued until some view receives it.
        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        // afterApply comes after delivery so strategies that drop a command once it has run do so
        // only after every attached view got it.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind: showProgress(true) then
     * showProgress(false) while detached leaves just the false command for replay.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<TournamentsView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.showProgress(show)
        }
    }

    override fun updateTournament(tournament: AvailableTournamentResult) {
        val command = UpdateTournamentCommand(tournament)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateTournament(tournament) }

        viewCommands.afterApply(command)
    }

    inner class UpdateTournamentCommand(val tournament: AvailableTournamentResult) :
        ViewCommand<TournamentsView>("updateTournament", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.updateTournament(tournament)
        }
    }

    override fun showParticipateSuccessDialog(name: String, startDate: Date, endDate: Date) {
        val command = ShowParticipateSuccessDialogCommand(name, startDate, endDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showParticipateSuccessDialog(name, startDate, endDate) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never keeps this command, so the success dialog reaches only views attached at
     * the moment of the call and is not shown again on reattach.
     */
    inner class ShowParticipateSuccessDialogCommand(val name: String, val startDate: Date, val endDate: Date) :
        ViewCommand<TournamentsView>("showParticipateSuccessDialog", SkipStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.showParticipateSuccessDialog(name, startDate, endDate)
        }
    }


    override fun showTournamentsList(tournaments: List<AvailableTournamentResult>) {
        val command = ShowTournamentsListCommand(tournaments)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTournamentsList(tournaments) }

        viewCommands.afterApply(command)
    }

    /**
     * Queue order decides replay order: list, then updateTournament, then a newer list leaves the
     * update first and the newer list last, so on reattach the list is drawn after the update.
     */
    inner class ShowTournamentsListCommand(val tournaments: List<AvailableTournamentResult>) :
        ViewCommand<TournamentsView>("showTournamentsList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.showTournamentsList(tournaments)
        }
    }




    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the error queued until it has been applied once and then
     * removes it, so a view attaching afterwards does not show it a second time.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TournamentsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.showError(error)
        }
    }

    override fun setupUnauthView(unauth: Boolean) {
        val command = SetupUnauthViewCommand(unauth)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupUnauthView(unauth) }

        viewCommands.afterApply(command)
    }

    inner class SetupUnauthViewCommand(val unauth: Boolean) :
        ViewCommand<TournamentsView>("setupUnauthView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.setupUnauthView(unauth)
        }
    }

    override fun setBalance(balance: String) {
        val command = SetBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setBalance(balance) }

        viewCommands.afterApply(command)
    }

    /**
     * Example: setBalance("10") then setBalance("20") leave only SetBalanceCommand("20") queued,
     * which is what a newly attached view receives.
     */
    inner class SetBalanceCommand(val balance: String) :
        ViewCommand<TournamentsView>("setBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.setBalance(balance)
        }
    }

    override fun showParticipateFailedDialog(message: String) {
        val command = ShowParticipateFailedDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showParticipateFailedDialog(message) }

        viewCommands.afterApply(command)
    }

    /**
     * A failed-participation message sent while no view is attached is dropped, as with the
     * success dialog.
     */
    inner class ShowParticipateFailedDialogCommand(val message: String) :
        ViewCommand<TournamentsView>("showParticipateFailedDialog", SkipStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.showParticipateFailedDialog(message)
        }
    }

    override fun setupEmptyView(empty: Boolean) {
        val command = SetupEmptyViewCommand(empty)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupEmptyView(empty) }

        viewCommands.afterApply(command)
    }

    inner class SetupEmptyViewCommand(val empty: Boolean) :
        ViewCommand<TournamentsView>("setupEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentsView) {
            view.setupEmptyView(empty)
        }
    }
}
