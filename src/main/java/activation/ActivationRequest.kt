/*
 * Wraps the guid, token and code type needed to activate an account as a RegistrationResult, built
 * from a parsed ServerResponse.
 */
package activation

import com.melvorix.onexcore.BadDataResponseException
import registration.RegistrationResult

class ActivationRequest(
        val guid: String,
        val token: String,
        val codeType: CodeType
) : RegistrationResult() {

    /**
     * Throws BadDataResponseException when the auth block or any one of its three values is
     * missing, so a built request never holds nulls.
     */
    constructor(response: ServerResponse) : this(
            response.auth?.guid ?: throw BadDataResponseException(),
            response.auth?.token ?: throw BadDataResponseException(),
            response.auth?.activationType ?: throw BadDataResponseException()
    )
}
