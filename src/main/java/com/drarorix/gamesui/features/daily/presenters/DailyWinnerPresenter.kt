/*
 * Drives the daily winners screen. On first attach it loads the list of days together with the
 * user's own place and hands both to the view. Later, loadWinnersByDate fetches the winners for a
 * chosen day. Both loads share processException: network failures show a load error, and anything
 * else goes to handleError.
 */
package com.drarorix.gamesui.features.daily.presenters

import org.melvorix.slots.base.BasePresenter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.drarorix.gamesui.features.daily.views.DailyWinnerView

@InjectViewState
class DailyWinnerPresenter(
    private val interactor: DailyInteractor,
    router: OneXRouter
) : BasePresenter<DailyWinnerView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.loadWinnerDate()
            .applySchedulers()
            .subscribe(::onWinnerDataLoaded, ::processException)
            .apply { disposeOnDestroy(this) }
    }

    private fun onWinnerDataLoaded(data: Pair<List<String>, DailyTournamentItem>) {
        // The pair's first value holds the day strings and its second holds the user's place item.
        val (days, userPlace) = data
        viewState.onDataLoaded(days, userPlace)
    }

    fun loadWinnersByDate(date: String) {
        interactor.getWinnersForDate(date)
            .applySchedulers()
            .subscribe(::onWinnersLoaded, ::processException)
            .apply { disposeOnDetach(this) }
    }

    private fun onWinnersLoaded(winners: List<DailyTournamentItem>) {
        viewState.updateWinner(winners)
        // Each date result resets the empty view: an empty list shows it, and any non-empty list
        // hides it.
        viewState.showEmptyView(winners.isEmpty())
    }

    private fun processException(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException -> {
                viewState.showLoadError()
            }
            else -> handleError(throwable)
        }
    }

}
