/*
 * Keeps the filter screen in step with the interactor's stored filter. On attach it subscribes to
 * the stored parameters, the wallet list and the stored count, and forwards each emission to the
 * view. Applying saves through the interactor and then leaves the screen; clearing resets the
 * interactor and pushes empty values and zero straight to the view.
 */
package org.melvorix.slots.account.transactionhistory.filter

import org.melvorix.slots.account.transactionhistory.AccountItem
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
     * The view mirrors the stored count through setCountSelectedParameters, including 0.
     */
    private fun subscribeSelectedCount() {
        addDisposable(
            filterHistoryInteractor.getSelectedParametersCount()
                .applySchedulers()
                .subscribe(viewState::setCountSelectedParameters)

        )
    }

    private fun subscribeFilterParameters() {
        addDisposable(
            filterHistoryInteractor.getAllParameters()
                .applySchedulers()
                .subscribe {
                    // The triple is (period, type, account), in setParameter order.
                    viewState.setParameter(it.first, it.second, it.third)
                }
        )
    }

    private fun subscribeAccounts() {
        addDisposable(
            filterHistoryInteractor.loadWallets()
                .applySchedulers()
                .subscribe(
                    {
                        // Only the first element of the emitted pair, the account list, reaches
                        // the view; failures go to handleError.
                        viewState.showAccounts(it.first)
                        it.second.toLong()
                    },
                    ::handleError
                )
        )
    }

    private fun saveFilter(
        period: FilterHistoryParameters,
        type: FilterHistoryParameters,
        account: AccountItem,
        selectedCount: Int
    ) = filterHistoryInteractor.setFilter(period, type, account, selectedCount)

    fun applyFilter(
        period: FilterHistoryParameters,
        type: FilterHistoryParameters,
        account: AccountItem,
        selectedCount: Int
    ) {
        // Saving comes before leaving, so the interactor already holds the new filter when the
        // screen closes.
        saveFilter(period, type, account, selectedCount)
        notifyFilterChanged()
    }

    override fun attachView(view: FilterHistoryView) {
        super.attachView(view)

        // These subscriptions are made on every attach, each registered through addDisposable.
        subscribeFilterParameters()
        subscribeAccounts()
        subscribeSelectedCount()
    }

    fun clearFilters() {
        filterHistoryInteractor.reset()
        // A new AccountItem() is sent as the account together with EMPTY period and type, so the
        // view clears both radio groups.
        viewState.setParameter(FilterHistoryParameters.EMPTY, FilterHistoryParameters.EMPTY, AccountItem())
        viewState.setCountSelectedParameters(0)
    }

    fun notifyFilterChanged() {
        // The changed filter is not sent anywhere by this call; it only exits the screen through
        // the router.
        router.exit()
    }

}
