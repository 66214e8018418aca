/*
 * Pairs a currency with an amount. A JackpotSummary's missing values become empty text and 0.0.
 */
package app.jackpot

class CurrencyAmount(val currency: String, val amount: Double) {
    constructor(jackpotSummary: JackpotSummary) : this(
        currency = jackpotSummary.currency.orEmpty(),
        amount = jackpotSummary.jackpotSumm ?: 0.0
    )
}
