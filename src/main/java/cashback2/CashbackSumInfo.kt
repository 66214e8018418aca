package cashback2

import cashback3.CashbackDefaultResponse

/** The cashback sum ready to pay out, with the currency symbol of the user's balance. */
class CashbackSumInfo(val sum: Double, val currencyName: String) {
    /** A missing sum counts as 0. */
    constructor(response: CashbackDefaultResponse, currencyName: String) : this(response.summ ?: 0.0, currencyName)
}
