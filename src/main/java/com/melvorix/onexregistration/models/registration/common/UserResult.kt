/*
 * Registration outcome holding the created user's id and password, built from the User block of a
 * registration response.
 */
package com.melvorix.onexregistration.models.registration.common

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult

class UserResult(
    val userId: Long,
    val password: String,
    message: String
) : BaseRegistrationResult() {

    /**
     * Only userId is required, and BadDataResponseException is thrown when it is missing; a
     * missing password or message becomes an empty string.
     */
    constructor(response: RegistrationResponse) :
            this(
                response.user?.userId ?: throw BadDataResponseException(),
                response.user?.password ?: "",
                response.user?.message ?: ""
            )
}
