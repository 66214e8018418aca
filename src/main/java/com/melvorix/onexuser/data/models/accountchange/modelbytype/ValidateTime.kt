package com.melvorix.onexuser.data.models.accountchange.modelbytype

import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

/**
 * A new code was sent: the token of the next step and the seconds to wait before a resend.
 */
class ValidateTime(
    val token: TemporaryToken,
    val time: Int
) : BaseValidate() {
    constructor(response: AccountChangeResponse) : this(TemporaryToken(response.temporaryToken), response.time)
}
