/*
 * Holds the current transaction-history filter in memory: period, type, account and a count of
 * chosen parameters, starting as EMPTY, an empty AccountItem and zero. Outside code can read each
 * field but can change them only together through setFilter.
 */
package org.melvorix.slots.account.transactionhistory.filter

import org.melvorix.slots.account.transactionhistory.AccountItem

class FilterHistoryDataStore {

    var period: FilterHistoryParameters = FilterHistoryParameters.EMPTY
        private set(value) { field = value }
    var type: FilterHistoryParameters = FilterHistoryParameters.EMPTY
        private set(value) { field = value }
    var account: AccountItem = AccountItem()
        private set(value) { field = value }
    var selectedParametersCount: Int = 0
        private set(value) { field = value }

    /**
     * Replaces all four values at once; the count is stored as given, with no check against the
     * other values.
     */
    fun setFilter(
        period: FilterHistoryParameters,
        type: FilterHistoryParameters,
        account: AccountItem,
        selectedParametersCount: Int
    ){
        this.period = period
        this.type = type
        this.account = account
        this.selectedParametersCount = selectedParametersCount
    }
}
