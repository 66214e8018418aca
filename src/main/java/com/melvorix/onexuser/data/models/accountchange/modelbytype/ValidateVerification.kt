package com.melvorix.onexuser.data.models.accountchange.modelbytype

import app.game.identification.IdentificationType
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse

/**
 * The phone of a signed-in user was confirmed: the server's message and the user's identification
 * state.
 */
class ValidateVerification(
    val message: String,
    val verificationState: IdentificationType?
) : BaseValidate() {
    constructor(response: AccountChangeResponse) : this(response.message.orEmpty(), response.verificationState)
}
