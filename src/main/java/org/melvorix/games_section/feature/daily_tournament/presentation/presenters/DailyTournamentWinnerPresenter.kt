/*
 * Drives a SelectionView of tournament winners from two loads. The first attach loads winners
 * together with the tournament item and shows them through showNames. loadWinnersByDate, called
 * from outside with a date string, loads winners for that date as an Observable, so each emitted
 * list refreshes showList and the enabled state. Both loads share processException, which hides
 * the dialog on timeout or unknown-host failures and passes other errors to handleError.
 */
package org.melvorix.games_section.feature.daily_tournament.presentation.presenters

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import tournament.daily.DailyTournamentInteractor
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import tournamentmodels.TournamentItem
import tournamentmodels.WinnerItem
import ui.presenter.views.SelectionView

@InjectViewState
class DailyTournamentWinnerPresenter(
    private val interactor: DailyTournamentInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<SelectionView>(errorHandler) {

    /**
     * The initial load is disposed on destroy; later loads are disposed on detach, so one still in
     * flight when the view detaches is dropped.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.loadWinnerData()
            .applySingleSchedulers()
            .subscribe(this::showWinnersWithPrize, this::processException)
            .disposeOnDestroy()
    }

    fun loadWinnersByDate(date: String) {
        interactor.loadWinnersByDate(date)
            .applyObservableSchedulers()
            .subscribe(this::showWinners, this::processException)
            .disposeOnDetach()
    }

    private fun showWinners(list: MutableList<WinnerItem>) {
        viewState.showList(list)
        // The flag is true only for an empty list: three winners give setEnabled(false), none give
        // setEnabled(true).
        viewState.setEnabled(list.isEmpty())
    }

    private fun showWinnersWithPrize(pair: Pair<List<WinnerItem>, TournamentItem>) {
        viewState.showNames(pair.first, pair.second)
    }

    private fun processException(e: Throwable) {
        when (e) {
            is SocketTimeoutException, is UnknownHostException -> viewState.hideDialog()
            else -> handleError(e)
        }
    }
}
