/*
 * Carries a user id, password and message from a ServerResponse as a RegistrationResult.
 */
package activation

import com.melvorix.onexcore.BadDataResponseException
import registration.RegistrationResult

class PasswordChangeInfo(
        val userId: Long,
        val password: String,
        private val message: String
) : RegistrationResult() {

    /**
     * A missing user id throws BadDataResponseException, while a missing password or message
     * becomes an empty string.
     */
    constructor(response: ServerResponse) : this(
            response.user?.userId ?: throw BadDataResponseException(),
            response.user?.password ?: "",
            response.user?.message ?: ""
    )
}
