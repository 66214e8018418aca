/*
 * Registration outcome that still needs activation, built from the Auth block of a registration
 * response.
 */
package com.melvorix.onexregistration.models.registration.common

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult

class ActivationResult(
    val guid: String,
    val token: String,
    val codeType: ActivationTypeEnum
) : BaseRegistrationResult() {

    /**
     * Guid, token and activation type must all be present; if auth or any one of them is null,
     * BadDataResponseException is thrown.
     */
    constructor(response: RegistrationResponse) :
            this(
                response.auth?.guid ?: throw BadDataResponseException(),
                response.auth?.token ?: throw BadDataResponseException(),
                response.auth?.activationType ?: throw BadDataResponseException()
            )
}
