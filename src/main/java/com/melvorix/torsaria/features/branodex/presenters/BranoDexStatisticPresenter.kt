/*
 * Loads one of three bet statistics for BranoDexStatisticView. loadBets shows progress and picks
 * the repository call by type. It then unwraps the response with extractValue, applies
 * applySingleSchedulers, and hands either the bets or the error to the view. The subscription is
 * passed to disposeOnDetach.
 */
package com.melvorix.torsaria.features.branodex.presenters

import com.melvorix.torsaria.features.branodex.BranoDexStatisticView
import com.melvorix.torsaria.features.branodex.models.statistic.Bet
import com.melvorix.torsaria.features.branodex.repositories.BranoDexStatisticRepository
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers

@InjectViewState
class BranoDexStatisticPresenter(
        private val repository: BranoDexStatisticRepository,
        private val router: NavigationRouter,
        errorHandler: ErrorHandler
) : BasePresenter<BranoDexStatisticView>(errorHandler) {

    fun loadBets(type: BranoDexStatisticRepository.TypeStatistic) {
        viewState.showProgress(true)
        (when (type) {
            BranoDexStatisticRepository.TypeStatistic.MY -> repository.loadMyStatistic()
            BranoDexStatisticRepository.TypeStatistic.ALL -> repository.loadAllStatistic()
            BranoDexStatisticRepository.TypeStatistic.TOP -> repository.loadTopStatistic()
        }).map { it.extractValue() }
                .applySingleSchedulers()
                .subscribe({ onBetsLoaded(it.bets.orEmpty()) }, this::onLoadError)
                .let { disposeOnDetach(it) }

    }

    private fun onBetsLoaded(bets: List<Bet>) {
        // No bets is a list of its own: the view shows its empty state.
        viewState.showProgress(false)
        viewState.showData(bets)
    }

    private fun onLoadError(e: Throwable) {
        // The error path sends no showProgress(false); the fragment's showError2 hides the
        // progress view itself.
        viewState.showError2(e)
        e.printStackTrace()
    }

}
