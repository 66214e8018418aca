/*
 * Sends a logon request through TokenAuthService, always at version "3.0" and with tmx.getName()
 * as the first argument.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.data.models.authorization.LogonCaptchaRequest
import com.melvorix.onexuser.data.models.authorization.LogonRequest
import com.melvorix.onexuser.data.models.authorization.LogonResponse
import com.melvorix.onexuser.data.models.authorization.LogonSocialCaptchaRequest
import com.melvorix.onexuser.data.models.authorization.LogonSocialRequest
import com.melvorix.onexuser.data.network.services.TokenAuthService
import com.melvorix.onexuser.utils.ITMXRepository
import io.reactivex.Single

class LogonRepository(serviceGenerator: ServiceGenerator, private val tmx: ITMXRepository) {

    /**
     * The lambda fetches the service from the generator on each call, not once.
     */
    private val service: () -> TokenAuthService = { serviceGenerator.getService(TokenAuthService::class) }

    /**
     * The when smart-casts logonRequest to each subtype, so each branch passes a differently typed
     * argument to logon; any other request goes through else with its declared type.
     */
    fun logon2(logonRequest: LogonRequest): Single<LogonResponse> =
        when (logonRequest) {
            is LogonSocialCaptchaRequest -> service().logon(tmx.getName(), "3.0", logonRequest)
            is LogonSocialRequest -> service().logon(tmx.getName(), "3.0", logonRequest)
            is LogonCaptchaRequest -> service().logon(tmx.getName(), "3.0", logonRequest)
            else -> service().logon(tmx.getName(), "3.0", logonRequest)
        }
}
