package com.melvorix.onexuser.data.models.accountchange.modelbytype

import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse

/**
 * The change is done; the server's message is shown.
 */
class ValidateSimple(val message: String) : BaseValidate() {
    constructor(response: AccountChangeResponse) : this(response.message.orEmpty())
}
