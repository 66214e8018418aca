/*
 * Carries only the guid and token of the account token. The secondary constructor reads them from
 * a response and throws BadDataResponseException if either one is null.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore.models

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse

data class SingleAccountResult(
    val guid: String,
    val token: String,
) : BaseAccountsResult() {
    constructor(data: AccountChangeResponse) : this(
        data.accountToken?.guid ?: throw BadDataResponseException(),
        data.accountToken?.token ?: throw BadDataResponseException()
    )
}
