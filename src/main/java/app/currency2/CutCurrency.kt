/*
 * Holds a currency id and its top flag; the secondary constructor copies both from a CurrencyInfo.
 */
package app.currency2

import currency2.CurrencyInfo

data class CutCurrency(val currencyId: Long, val top: Boolean) {
    constructor(data: CurrencyInfo) : this(
        data.currencyId, data.top
    )
}
