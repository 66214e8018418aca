/*
 * Holds the current history filter. Period, type, account and page can change only through update,
 * which replaces all four together.
 */
package statistic

import app.history2.AccountItem
import app.history2.HistoryPeriod

class HistoryFilter {

    var period: HistoryPeriod = HistoryPeriod.EMPTY
        private set

    var type: HistoryPeriod = HistoryPeriod.EMPTY
        private set

    var account: AccountItem = AccountItem()
        private set

    var page = 0
        private set

    fun update(
        period: HistoryPeriod,
        type: HistoryPeriod,
        account: AccountItem,
        page: Int
    ) {
        this.period = period
        this.type = type
        this.account = account
        this.page = page
    }
}
