/*
 * Holds the ids of empty accounts together with the account token's guid and token. The secondary
 * constructor reads them from a response and throws BadDataResponseException if emptyAccounts, the
 * guid or the token is null.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore.models

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse

data class EmptyAccountsResult(
    val ids: List<Long>,
    val guid: String,
    val token: String
) : BaseAccountsResult() {
    constructor(data: AccountChangeResponse) : this(
        data.emptyAccounts ?: throw BadDataResponseException(),
        data.accountToken?.guid ?: throw BadDataResponseException(),
        data.accountToken?.token ?: throw BadDataResponseException()
    )
}
