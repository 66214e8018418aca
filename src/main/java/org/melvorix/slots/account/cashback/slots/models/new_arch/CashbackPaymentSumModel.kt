/*
 * Pairs a CashbackSumResult, built from a CashbackSum response, with a currency label; the
 * secondary constructor stores currencySymbol as currencyName.
 */
package org.melvorix.slots.account.cashback.slots.models.new_arch

import org.melvorix.slots.account.cashback.slots.models.CashbackSumResult
import org.melvorix.slots.account.cashback.slots.models.response.CashbackSum

class CashbackPaymentSumModel(val cashbackSum: CashbackSumResult, val currencyName: String) {
    constructor(response: CashbackSum, currencySymbol: String) : this(
        CashbackSumResult(response),
        currencySymbol
    )
}
