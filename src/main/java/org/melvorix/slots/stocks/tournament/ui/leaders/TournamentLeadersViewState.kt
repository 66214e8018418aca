/*
 * Moxy view state for the leaderboard screen. Each method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, which stores it under the command's strategy. It then
 * returns if no view is attached, or else calls the same method on every attached view before
 * afterApply. Stored commands are replayed to views that attach later, so a recreated screen still
 * gets the latest leaders, user info and tournament info.
 */
package org.melvorix.slots.stocks.tournament.ui.leaders

import com.garretia.tournaments.data.models.TournamentFullInfoResult
import com.garretia.tournaments.data.models.TournamentParticipantPlaceResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class TournamentLeadersViewState : MvpViewState<TournamentLeadersView>(), TournamentLeadersView {

    override fun showProgress(progress: Boolean) {
        val command = ShowWaitDialogCommand(progress)
        viewCommands.beforeApply(command)

        // Returning after beforeApply leaves the command stored, so a view attaching later still
        // receives it.
        if (hasNotView()) return

        views.forEach { it.showProgress(progress) }

        viewCommands.afterApply(command)
    }

    override fun showLeaders(leaders: List<TournamentParticipantPlaceResult>) {
        val command = ShowLeadersCommand(leaders)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLeaders(leaders) }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun showTournamentInfo(tournamentInfo: TournamentFullInfoResult) {
        val command = ShowTournamentInfoCommand(tournamentInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTournamentInfo(tournamentInfo) }

        viewCommands.afterApply(command)
    }

    override fun showUserInfo(userPrizes: String, userPoints: String, userPlace: String) {
        val command = ShowUserInfoCommand(userPrizes, userPoints, userPlace)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showUserInfo(userPrizes, userPoints, userPlace) }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and showError come from BaseNewView, so this class routes them as well.
     */
    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<TournamentLeadersView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentLeadersView) = view.showProgress(visible)
    }

    inner class OnErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<TournamentLeadersView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TournamentLeadersView) = view.showError(throwable)
    }

    /**
     * Under AddToEndSingleStrategy a new command replaces any earlier one of the same kind, so
     * only the newest leader list is replayed.
     */
    inner class ShowLeadersCommand(
        val leaders: List<TournamentParticipantPlaceResult>
    ) : ViewCommand<TournamentLeadersView>("showLeaders", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentLeadersView) = view.showLeaders(leaders)
    }

    /**
     * The three values go to showUserInfo in order as prizes, points and place.
     */
    inner class ShowUserInfoCommand(
        val firstValue: String,
        val secondValue: String,
        val thirdValue: String
    ) : ViewCommand<TournamentLeadersView>("showUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentLeadersView) = view.showUserInfo(firstValue, secondValue, thirdValue)
    }

    inner class ShowTournamentInfoCommand(
        val tournamentInfo: TournamentFullInfoResult
    ) : ViewCommand<TournamentLeadersView>("showTournamentInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TournamentLeadersView) = view.showTournamentInfo(tournamentInfo)
    }

}
