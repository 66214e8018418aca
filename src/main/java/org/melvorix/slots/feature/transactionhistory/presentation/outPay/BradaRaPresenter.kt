package org.melvorix.slots.feature.transactionhistory.presentation.outPay

import app.bradara.BonusesView
import app.history2.BradaRa
import app.history2.BradaRaItem
import app.history2.HistoryPeriod
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.transactionhistory.domain.TransactionHistoryInteractor
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * The transaction history screen: the saved filter type picks the list. BONUSES shows the bonuses
 * of the filter period (two weeks, or since registration); any other type pages through the
 * withdrawal history (as the older twin: pages count from 1, an empty page ends the list).
 * Constructor order is the one app.bradara.BradaRaPresenterFactory calls.
 */
@InjectViewState
class BradaRaPresenter(
    private val historyInteractor: TransactionHistoryInteractor,
    private val firebaseEvents: FirebaseEvents,
    errorHandler: ErrorHandler,
    private val router: NavigationRouter,
) : BasePresenter<BonusesView>(errorHandler) {

    private val items = mutableListOf<BradaRaItem>()
    private var page = 0
    private var endReached = false
    private var showBonuses = false

    /**
     * Runs on every attach, so coming back from the filter screen loads the list of the new filter.
     */
    override fun attachView(view: BonusesView) {
        super.attachView(view)
        historyInteractor.getFilterTypes()
            .applyObservableSchedulers()
            .subscribe({ type ->
                showBonuses = type == HistoryPeriod.BONUSES
                loadHistory()
            }, ::handleError)
            .unsubscribeOnDetach()
    }

    fun loadHistory() {
        if (showBonuses) loadBonuses() else loadNextPage()
    }

    private fun loadBonuses() {
        val now = System.currentTimeMillis() / 1000
        historyInteractor.getFilterPeriods()
            .flatMapObservable { period ->
                if (period == HistoryPeriod.TWO_WEEKS) {
                    historyInteractor.getBalanceDetailsForPeriod(now - TWO_WEEKS_SECONDS, now)
                } else {
                    historyInteractor.getBalanceDetails(now)
                }
            }
            .applyObservableSchedulers()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe({ viewState.showBonuses(it.bonuses.orEmpty()) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun loadNextPage() {
        if (endReached) return
        historyInteractor.getHistoryPage(++page)
            .applySingleSchedulers()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe({
                addItems(it)
                viewState.showTypes(items.toList())
            }, {
                // A failed page is asked for again by the next load.
                page--
                handleError(it)
            })
            // A page still loading when the screen goes (to the filter) is dropped with it, so its
            // answer cannot end the list that onPaused started anew.
            .unsubscribeOnDetach()
    }

    private fun addItems(result: BradaRa) {
        if (!result.success) return
        if (result.resultList.isEmpty()) endReached = true
        else items.addAll(result.resultList)
    }

    /**
     * The list is built again from page 1 when the screen comes back (the filter may have changed).
     */
    fun onPaused() {
        items.clear()
        page = 0
        endReached = false
    }

    fun openFilter() {
        router.navigateTo(AppScreens.FilterHistoryScreen())
    }

    fun onBackClicked() {
        router.closeAll()
    }

    private companion object {
        const val TWO_WEEKS_SECONDS = 14L * 24 * 60 * 60
    }
}
