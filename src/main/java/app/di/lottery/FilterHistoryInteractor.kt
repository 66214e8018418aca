/*
 * Wraps the values held in a HistoryFilter store as single-value Observables and writes new filter
 * values back into that store through setFilter.
 */
package app.di.lottery

import app.history2.AccountItem
import app.history2.HistoryPeriod
import io.reactivex.Observable
import statistic.HistoryFilter

class FilterHistoryInteractor(private val filterHistoryDataStore: HistoryFilter) {
    /**
     * Each read builds a new Observable.just from the value the store holds at that moment, so an
     * Observable taken earlier does not show a later setFilter.
     */
    val period: Observable<HistoryPeriod>
        get() = Observable.just(filterHistoryDataStore.period)

    val account: Observable<AccountItem>
        get() = Observable.just(filterHistoryDataStore.account)

    /**
     * Ranges from 0 to 3; with period set, type EMPTY and a default AccountItem it emits 1.
     */
    val countSelectedParameters: Observable<Int>
        get() = Observable.just(countSelected())

    val type: Observable<HistoryPeriod>
        get() = Observable.just(filterHistoryDataStore.type)

    /** How many of period, type and account differ from the unset filter. */
    private fun countSelected(): Int = listOf(
        filterHistoryDataStore.period != HistoryPeriod.EMPTY,
        filterHistoryDataStore.type != HistoryPeriod.EMPTY,
        filterHistoryDataStore.account != AccountItem()
    ).count { it }

    /**
     * The page is stored, but countSelected does not count it.
     */
    fun setFilter(period: HistoryPeriod, type: HistoryPeriod, account: AccountItem, page: Int) {
        filterHistoryDataStore.update(period, type, account, page)
    }
}
