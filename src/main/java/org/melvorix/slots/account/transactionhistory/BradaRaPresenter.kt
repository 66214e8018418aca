/*
 * Presenter for the transaction history screen that switches between paged transaction lists and
 * bonus history, driven by filter updates from the interactor. Attaching a view clears the end
 * flag and subscribes to filter changes. The BONUSES filter reads the stored time filter and loads
 * paid bonuses once, setting endReached so paging stops. Any other filter re-enables paging and
 * fetches the next page, appending it to the shared items list. Every subscription is registered
 * through addDisposable.
 */
package org.melvorix.slots.account.transactionhistory

import moxy.InjectViewState
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters
import org.melvorix.slots.account.transactionhistory.ui.HistoryInteractor
import org.melvorix.slots.common.InfoScreen
import org.melvorix.slots.util.analytics.AccountLogger
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import payments.PaymentState
import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.account.transactionhistory.BradaRaView as OutPayView

@InjectViewState
class BradaRaPresenter(
    private val historyInteractor: HistoryInteractor,
    router: OneXRouter
) : BasePresenter<OutPayView>(router) {

    /**
     * Accumulates all pages loaded so far, and the whole list is pushed to the view after each
     * page.
     */
    private val items = mutableListOf<BradaRaResponse.Value>()
    /**
     * Holds the last page requested; loadNextPage increments it before the call, so the first
     * request is page 1.
     */
    private var page = 0
    /**
     * Set by an empty page or by any bonus load; loadNextPage does nothing while it is true.
     */
    private var endReached = false

    private fun loadTransactionHistory() {
        // The same "now" in seconds is passed to whichever bonus load runs.
        val timestampInSeconds = System.currentTimeMillis() / 1000
        val disposable = historyInteractor.getFilterParameters()
            .subscribe({ filter ->
                when (filter) {
                    FilterHistoryParameters.ALL_TIME -> loadAllTimeBonuses(timestampInSeconds)
                    FilterHistoryParameters.TWO_WEEKS -> loadTwoWeekBonuses(timestampInSeconds)
                    else -> {}
                }
            }, this::handleError)
        addDisposable(disposable)
    }

    private fun loadTwoWeekBonuses(timestampInSeconds: Long) {
        // Bonus results come in one shot, so paging is switched off before the request.
        endReached = true
        // Two weeks back, in seconds
        val disposable = historyInteractor.getBonusesHistoryBetween(
            timestampInSeconds - 14 * 24 * 60 * 60,
            timestampInSeconds
        ).applySchedulers()
            .subscribe({ result ->
                val bonuses = result.bonuses?.filter { (it.status?.type == PaymentState.PAID) }
                    ?.sortedByDescending { it.activationDate ?: it.createdDate } ?: emptyList()
                // Only PAID bonuses are kept, newest first, by activation date or by creation date
                // when activation is null.
                viewState.updateBonusesHistory(bonuses)
            }, this::handleError)
        addDisposable(disposable)
    }

    private fun subscribeToFilter() {
        val disposable = historyInteractor.getFilterParameterUpdates().subscribe({
            when (it) {
                FilterHistoryParameters.BONUSES -> loadTransactionHistory()
                else -> {
                    // Leaving the bonus view re-enables paging; reset() does not touch this flag.
                    endReached = false
                    loadNextPage()
                }
            }
        }, this::handleError)
        addDisposable(disposable)
    }

    private fun loadAllTimeBonuses(timestampInSeconds: Long) {
        endReached = true
        val disposable = historyInteractor.getBonusesHistory(timestampInSeconds)
            .applySchedulers()
            .subscribe({ result ->
                val bonuses = result.bonuses?.filter { (it.status?.type == PaymentState.PAID) }
                    ?.sortedByDescending { it.activationDate ?: it.createdDate } ?: emptyList()
                viewState.updateBonusesHistory(bonuses)
            }, this::handleError)
        addDisposable(disposable)
    }

    fun loadNextPage() {
        if (endReached) return
        // The page number advances even if the request fails or returns no success.
        val disposable = historyInteractor.getBradaRa(++page)
            .applySchedulers()
            .subscribe({ result ->
                if (result?.isSuccess == true) {
                    addItems(result.value ?: emptyList())
                }
                // The button state is updated only from the second page on; after an empty page it
                // is hidden because endReached is true.
                if (page > 1) {
                    viewState.showButton(!endReached)
                }
                viewState.updateItemsTransactions(items)
            }, this::handleError)
        addDisposable(disposable)
    }

    fun reset() {
        items.clear()
        page = 0
    }

    override fun attachView(view: OutPayView) {
        super.attachView(view)
        endReached = false
        subscribeToFilter()
        AccountLogger.logTransactionHistory()
    }

    fun showInfoScreen() {
        router.navigateTo(
            InfoScreen()
        )
    }

    private fun addItems(list: List<BradaRaResponse.Value>) {
        // An empty page marks the end of the history, and nothing more is requested.
        if (list.isEmpty()) {
            endReached = true
            return
        }

        // Each page is sorted newest first on its own and then appended, so overall order follows
        // page order.
        items.addAll(list.sortedByDescending { it.date })
    }
}
