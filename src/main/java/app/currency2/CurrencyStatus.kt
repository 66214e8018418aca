package app.currency2

import currency.model.Currency

/**
 * Pairs a currency with whether it is selected and whether it is enabled.
 */
class CurrencyStatus(
    val currency: Currency,
    val isSelected: Boolean,
    val isEnabled: Boolean
)
