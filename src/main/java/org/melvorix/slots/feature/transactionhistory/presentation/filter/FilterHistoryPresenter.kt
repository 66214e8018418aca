/*
 * Links the filter screen to FilterHistoryInteractor. When a view attaches, the presenter
 * subscribes to the stored filter, the account list with a balance id, and the stored filter
 * count, and sends each result to the view state. Apply saves the filter and closes the flow, and
 * reset clears the interactor and pushes an empty filter. Subscriptions end when the view
 * detaches, and errors go to handleError.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.filter

import app.history2.AccountItem
import app.history2.HistoryPeriod
import app.rx.utils.applyObservableSchedulers

import moxy.InjectViewState

import accountfilter.ui.AccountFilterView

import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.transactionhistory.domain.FilterHistoryInteractor
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

@InjectViewState
class FilterHistoryPresenter(
    private val filterHistoryInteractor: FilterHistoryInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
    ) : BasePresenter<AccountFilterView>(errorHandler) {

    /**
     * Holds the second element of the pair from getBalanceWithCurrency. It starts at 0 until that
     * stream emits.
     */
    private var balanceId: Long = 0

    override fun attachView(view: AccountFilterView) {
        super.attachView(view)

        // The three loads are independent subscriptions, and this code does not fix the order in
        // which their results reach the view.
        loadHistoryParams()
        loadBalance()
        loadFilterCount()
    }

    fun resetFilter() {
        filterHistoryInteractor.resetFilter()
        // Sends an empty filter and a count of 0 so the view matches the cleared storage.
        viewState.showFilter(HistoryPeriod.EMPTY, HistoryPeriod.EMPTY, AccountItem())
        viewState.showSelectedPosition(0)
    }

    fun applyFilter(
        historyPeriod: HistoryPeriod,
        transactionsPeriod: HistoryPeriod,
        accountItem: AccountItem,
        parametrsCount:Int) {
        // The filter is saved before closeAll, so it is already stored when the screen leaves.
        saveFilter(historyPeriod, transactionsPeriod, accountItem, parametrsCount)
        closeAll()
    }

    private fun loadFilterCount() {
        // The emitted count reaches the fragment through showSelectedPosition, which sets its
        // parametersCount and the button label.
        filterHistoryInteractor.getFilterCount()
            .applyObservableSchedulers()
            .subscribe({ viewState.showSelectedPosition(it) }, this::handleError).unsubscribeOnDetach()
    }

    private fun loadHistoryParams() =
        filterHistoryInteractor.getHistoryParams()
            .applyObservableSchedulers()
            .subscribe({ showFilterParams(it) }, this::handleError).unsubscribeOnDetach()

    private fun saveFilter(historyPeriod: HistoryPeriod, transactionsPeriod: HistoryPeriod, accountItem: AccountItem, parametrsCount: Int) =
        filterHistoryInteractor.saveFilter(historyPeriod, transactionsPeriod, accountItem,parametrsCount)
    /**
     * The triple's order is history period, then transaction type, then account, matching the
     * parameters of showFilter.
     */
    private fun showFilterParams(params: Triple<HistoryPeriod, HistoryPeriod, AccountItem>) =
        viewState.showFilter(
            params.first,
            params.second,
            params.third
        )

    private fun loadBalance() {
        filterHistoryInteractor.getBalanceWithCurrency()
            .applyObservableSchedulers()
            .subscribe({ onBalanceLoaded(it) }, this::handleError).unsubscribeOnDetach()
    }

    private fun onBalanceLoaded(pair: Pair<List<AccountItem>, Long>) {
        // The first element of the pair supplies the account list shown in the adapter.
        viewState.showAccounts(pair.first)
        balanceId = pair.second
    }

    fun closeAll() {
        router.closeAll()
    }
}
