/*
 * Loads the daily tournament once, when the first DetailsView attaches, and shows its details.
 * Success sets the details and then turns progress off. A timeout or unknown-host failure turns
 * progress on, leaving the screen in its loading state, while any other error goes to the base
 * presenter's handleError.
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
import tournamentmodels.TournamentItem
import ui.presenter.views.DetailsView

@InjectViewState
class DailyTournamentPresenter(
    private val interactor: DailyTournamentInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<DetailsView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        interactor.loadTournamentItem()
            .applySingleSchedulers()
            .subscribe(this::showTournament, this::handleTournamentError)
            .disposeOnDestroy()
    }

    private fun showTournament(item: TournamentItem) {
        viewState.showDetails(item)
        // Progress is switched off only after showDetails has run.
        viewState.showProgress(false)
    }

    private fun handleTournamentError(e: Throwable) {
        when (e) {
            is SocketTimeoutException, is UnknownHostException -> viewState.showProgress(true)
            else -> handleError(e)
        }
    }
}
