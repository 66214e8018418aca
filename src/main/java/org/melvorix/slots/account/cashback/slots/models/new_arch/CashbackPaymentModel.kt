/*
 * Turns a CashbackPaymentResponse into a non-null code and message, where a null error becomes 0
 * and a null message becomes an empty string.
 */
package org.melvorix.slots.account.cashback.slots.models.new_arch

import org.melvorix.slots.account.cashback.slots.models.response.CashbackPaymentResponse

class CashbackPaymentModel(val code: Int, val message: String) {
    constructor(response: CashbackPaymentResponse) : this(response.error ?: 0, response.message ?: "")
}
