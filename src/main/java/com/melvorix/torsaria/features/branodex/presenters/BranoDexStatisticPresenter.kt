package com.melvorix.torsaria.features.branodex.presenters

import com.melvorix.torsaria.features.branodex.BranoDexStatisticView
import model.BetsResponse
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.branodex.BranoDexStatisticsRepository
import app.rx.utils.applySingleSchedulers

@InjectViewState
class BranoDexStatisticPresenter(
        private val repository: BranoDexStatisticsRepository,
        private val router: NavigationRouter,
        errorHandler: ErrorHandler
) : BasePresenter<BranoDexStatisticView>(errorHandler) {

    fun loadBets(type: BranoDexStatisticsRepository.StatisticsMode) {
        (when (type) {
            BranoDexStatisticsRepository.StatisticsMode.MY -> repository.loadMyStatistics()
            BranoDexStatisticsRepository.StatisticsMode.ALL -> repository.loadAllStatistics()
            BranoDexStatisticsRepository.StatisticsMode.TOP -> repository.loadTopStatistics()
        }).map { it.data }
                .applySingleSchedulers()
                .subscribe({ onBetsLoaded(it) }, this::handleError)
                .let { unsubscribeOnDetach(it) }

    }

    private fun onBetsLoaded(bets: BetsResponse.Data) {
        // Null items count as no bets, so the view shows its empty state.
        viewState.showBets(bets.items ?: emptyList())
    }

    /**
     * The view hides progress and shows the empty state, and the stack trace is also printed.
     */
    private fun handleError(e: Throwable) {
        viewState.showError2(e)
        e.printStackTrace()
    }

}
