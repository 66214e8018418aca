/*
 * Loads the daily tournament prize list once, when the first view attaches, and pushes it to the
 * view. Timeouts and unknown-host failures switch the view's network error state on, and any other
 * error goes to the base presenter's handleError.
 */
package com.drarorix.gamesui.features.daily.presenters

import org.melvorix.slots.base.BasePresenter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor
import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize
import com.drarorix.gamesui.features.daily.views.DailyPrizesView

@InjectViewState
class DailyPrizesPresenter(
    private val interactor: DailyInteractor,
    router: OneXRouter
) : BasePresenter<DailyPrizesView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Moxy calls onFirstViewAttach only for the first view, so this load runs once per
        // presenter. Its disposable goes to disposeOnDestroy, so recreating the view neither
        // restarts nor cancels it.
        interactor.loadTournamentPrizes()
            .applySchedulers()
            .subscribe(::onPrizesLoaded, ::onPrizesLoadError)
            .apply { disposeOnDestroy(this) }
    }

    private fun onPrizesLoaded(prizes: List<DailyTournamentPrize>) {
        viewState.updateData(prizes)
        // Turns the error state off after the data is shown, so the view never shows both the
        // prizes and the network error.
        viewState.showNetworkError(false)
    }

    private fun onPrizesLoadError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> {
                viewState.showNetworkError(true) }
            else -> handleError(throwable)
        }
    }

}
