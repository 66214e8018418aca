/*
 * An AccountResult holding only the auth guid and token from a security check response.
 */
package account.request

import auth.security.SecurityCheckResponse
import com.melvorix.onexcore.BadDataResponseException

data class SingleAccountResult(
    val guid: String,
    val token: String,
) : AccountResult() {
    /**
     * Throws BadDataResponseException if auth, its guid or its token is null.
     */
    constructor(data: SecurityCheckResponse) : this(
        data.auth?.guid ?: throw BadDataResponseException(),
        data.auth?.token ?: throw BadDataResponseException()
    )
}
