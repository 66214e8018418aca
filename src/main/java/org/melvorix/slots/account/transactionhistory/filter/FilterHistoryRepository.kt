/*
 * Exposes the data store's fields as streams. Each getter wraps the field's current value in
 * Observable.just, so the value is read when the getter is called. A later setFilter does not
 * change an Observable already returned. setFilter forwards its arguments to the data store
 * unchanged.
 */
package org.melvorix.slots.account.transactionhistory.filter

import io.reactivex.Observable

import org.melvorix.slots.account.transactionhistory.AccountItem

class FilterHistoryRepository(private val filterHistoryDataStore: FilterHistoryDataStore) {

    fun getSelectedParametersCount(): Observable<Int> {
        return Observable.just(filterHistoryDataStore.selectedParametersCount)
    }

    fun getAccount(): Observable<AccountItem> {
        return Observable.just(filterHistoryDataStore.account)
    }

    fun getPeriod(): Observable<FilterHistoryParameters> {
        return Observable.just(filterHistoryDataStore.period)
    }

    fun getType(): Observable<FilterHistoryParameters> {
        return Observable.just(filterHistoryDataStore.type)
    }

    fun setFilter(
        period: FilterHistoryParameters,
        type: FilterHistoryParameters,
        account: AccountItem,
        selectedParametersCount: Int
    ) = filterHistoryDataStore.setFilter(period, type, account, selectedParametersCount)
}
