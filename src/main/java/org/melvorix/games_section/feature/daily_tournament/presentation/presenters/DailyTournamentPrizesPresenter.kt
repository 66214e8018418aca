/*
 * Loads the daily tournament prize list once, on first HistoryView attach, and hands the list to
 * showItems before switching progress off. Timeout and unknown-host failures switch progress on
 * instead, so a network outage looks like loading; other errors go to the base presenter's
 * handleError.
 */
package org.melvorix.games_section.feature.daily_tournament.presentation.presenters

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import tournament.daily.DailyTournamentInteractor
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import tournamentmodels.PrizeItem
import ui.presenter.views.HistoryView

@InjectViewState
class DailyTournamentPrizesPresenter(
        private val interactor: DailyTournamentInteractor,
        private val router: NavigationRouter,
        errorHandler: ErrorHandler
) : BasePresenter<HistoryView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.loadTournamentPrizes()
                .applySingleSchedulers()
                .subscribe(this::showPrizes, this::handlePrizesError)
                .disposeOnDestroy()
    }

    private fun showPrizes(prizes: MutableList<PrizeItem>) {
        viewState.showItems(prizes)
        viewState.showProgress(false)
    }
    /**
     * Written as an expression body; both branches yield Unit, so the result carries nothing.
     */
    private fun handlePrizesError(e: Throwable) = when(e) {
        is SocketTimeoutException, is UnknownHostException -> viewState.showProgress(true)
        else -> handleError(e)
    }

}
