package com.melvorix.onexuser.data.models.accountchange.modelbytype

import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse

/**
 * A registration was activated: the new user's id and password.
 */
class ValidateRegisterActivation(
    val userId: Long,
    val password: String
) : BaseValidate() {
    constructor(response: AccountChangeResponse) : this(response.userId, response.password.orEmpty())
}
