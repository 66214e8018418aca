package app.di.lottery

import app.history2.AccountItem
import app.history2.HistoryPeriod
import mu.o_2
import statistic.HistoryFilter

class FilterHistoryInteractor(private val filterHistoryDataStore: HistoryFilter) {
    /**
     * Each getter queries the data store again on every read, so it always reflects the latest
     * stored filter.
     */
    val period: o_2<HistoryPeriod>
        get() = o_2.o0(filterHistoryDataStore.getPeriod())

    val account: o_2<AccountItem>
        get() = o_2.o0(filterHistoryDataStore.getAccount())

    val countSelectedParameters: o_2<Int>
        get() = o_2.o0(filterHistoryDataStore.getCountSelectedParameters())

    val type: o_2<HistoryPeriod>
        get() = o_2.o0(filterHistoryDataStore.getType())

    /**
     * All four values go to the store in one update call.
     */
    fun setFilter(period: HistoryPeriod, type: HistoryPeriod, account: AccountItem, page: Int) {
        filterHistoryDataStore.update(period, type, account, page)
    }
}
