package org.melvorix.slots.account.transactionhistory.filter

import accounts.AccountModel
import org.melvorix.slots.base.BasePresenter
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers

@InjectViewState
class FilterHistoryPresenter(
    private val filterHistoryInteractor: FilterHistoryInteractor,
    router: OneXRouter
) : BasePresenter<FilterHistoryView>(router) {

    /**
     * The view mirrors the stored count through showSelectedCount, including 0.
     */
    private fun subscribeSelectedCount() {
        addDisposable(
            filterHistoryInteractor.countSelectedParameters()
                .applySchedulers()
                .subscribe(viewState::showSelectedCount)

        )
    }

    private fun subscribeFilterParameters() {
        addDisposable(
            filterHistoryInteractor.filterParameters()
                .applySchedulers()
                .subscribe {
                    // The triple is (period, type, account), in setFilterParameters order.
                    viewState.setFilterParameters(it.first, it.second, it.third)
                }
        )
    }

    private fun subscribeAccounts() {
        addDisposable(
            filterHistoryInteractor.accounts()
                .applySchedulers()
                .subscribe(
                    {
                        viewState.updateAccounts(it.first)
                        it.second.toLong()
                    },
                    ::handleError
                )
        )
    }

    private fun saveFilter(
        period: FilterHistoryParameters,
        type: FilterHistoryParameters,
        account: AccountModel,
        selectedCount: Int
    ) = filterHistoryInteractor.saveFilter(period, type, account, selectedCount)

    fun applyFilter(
        period: FilterHistoryParameters,
        type: FilterHistoryParameters,
        account: AccountModel,
        selectedCount: Int
    ) {
        // The filter is saved before router.exit, so it is stored by the time the screen closes.
        saveFilter(period, type, account, selectedCount)
        notifyFilterChanged()
    }

    /**
     * All three streams are subscribed when a view attaches and tracked via addDisposable.
     */
    override fun attachView(view: FilterHistoryView) {
        super.attachView(view)

        subscribeFilterParameters()
        subscribeAccounts()
        subscribeSelectedCount()
    }

    /**
     * The empty state is pushed to the view directly after clearing the interactor, instead of
     * waiting for the streams to emit.
     */
    fun clearFilters() {
        filterHistoryInteractor.clear()
        viewState.setFilterParameters(FilterHistoryParameters.EMPTY, FilterHistoryParameters.EMPTY, AccountModel())
        viewState.showSelectedCount(0)
    }

    fun notifyFilterChanged() {
        router.exit()
    }

}
