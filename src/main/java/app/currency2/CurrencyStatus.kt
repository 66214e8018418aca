package app.currency2

import currency.model.Currency

/**
 * Pairs a currency with whether it is a top currency of the cut list and whether it is selected.
 */
class CurrencyStatus(
    val currency: Currency,
    val top: Boolean,
    val selected: Boolean
)
