/*
 * An AccountResult carrying account ids and the auth guid and token from a security check
 * response.
 */
package account.request

import auth.security.SecurityCheckResponse
import com.melvorix.onexcore.BadDataResponseException

data class EmptyAccountsResult(
    val ids: List<Long>,
    val guid: String,
    val token: String,
) : AccountResult() {
    /**
     * Throws BadDataResponseException when ids, auth, guid or token is null, so every field ends
     * up non-null.
     */
    constructor(data: SecurityCheckResponse) : this(
        data.ids ?: throw BadDataResponseException(),
        data.auth?.guid ?: throw BadDataResponseException(),
        data.auth?.token ?: throw BadDataResponseException(),
    )
}
