package cashback2

import cashback3.CashbackPaymentResponse

/**
 * The answer to a pay-out: the server's error code (0 when none) and its message (empty when
 * none).
 */
class CashbackError(val code: Int, val message: String) {
    constructor(response: CashbackPaymentResponse) : this(response.error ?: 0, response.message.orEmpty())
}
