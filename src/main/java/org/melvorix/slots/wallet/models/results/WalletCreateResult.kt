/*
 * Builds a screen-level result from a wallet reply, turning a null message into an empty string
 * and fixing code and status at 0.
 */
package org.melvorix.slots.wallet.models.results

import org.melvorix.slots.wallet.models.responses.AddCurrencyResponse
import org.melvorix.slots.wallet.models.responses.WalletResponse

class WalletCreateResult(message: String, code: Int, val accountId: String, val status: Int) {
    /**
     * The UserId becomes the account id as text, so 42 gives "42"; a plain WalletResponse gives an
     * empty account id.
     */
    constructor(data: AddCurrencyResponse) : this(data.message ?: "", 0, data.userId.toString(), 0)
    constructor(data: WalletResponse) : this(data.message ?: "", 0, "", 0)
}
