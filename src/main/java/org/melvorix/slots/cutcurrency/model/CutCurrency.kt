/*
 * Currency id with a top flag, copyable straight from a CutCurrencyResponse.
 */
package org.melvorix.slots.cutcurrency.model

data class CutCurrency(val currencyId: Long, val top: Boolean) {
    constructor(data: CutCurrencyResponse) : this(data.currencyId, data.top)
}
