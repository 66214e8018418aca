/*
 * Sends a logon request through the token auth service. Every call is tagged with the name from
 * the Tmx repository and the fixed version "4.0".
 */
package app.auth

import app.network2.ServiceGenerator
import com.melvorix.onexuser.data.network.services.TokenAuthService
import mappers.ApplicantTokenMapper
import com.melvorix.onexuser.utils.ITMXRepository as Tmx
import io.reactivex.Single
import com.melvorix.onexuser.data.models.authorization.LogonRequest
import com.melvorix.onexuser.data.models.authorization.LogonSocialCaptchaRequest as LogonRequestFirst
import com.melvorix.onexuser.data.models.authorization.LogonSocialRequest as LogonRequestSecond
import com.melvorix.onexuser.data.models.authorization.LogonCaptchaRequest as LogonRequestThird
import com.melvorix.onexuser.data.models.authorization.LogonResponse as SecretAnswerResult

class LogonRepository(
    serviceGenerator: ServiceGenerator,
    private val tmx: Tmx,
    private val applicantTokenMapper: ApplicantTokenMapper
) {

    /**
     * getService is called again on every logon2 call.
     */
    private val logonServiceProvider = { serviceGenerator.getService(TokenAuthService::class) }

    /**
     * Each branch smart-casts logonRequest to its subtype. If TokenAuthService declares logon
     * overloads, each branch therefore binds to the overload for that subtype. The else branch
     * passes the base LogonRequest type.
     */
    fun logon2(logonRequest: LogonRequest): Single<SecretAnswerResult> =
        when (logonRequest) {
            is LogonRequestFirst ->
                logonServiceProvider().logon(tmx.getName(), "4.0", logonRequest)

            is LogonRequestSecond ->
                logonServiceProvider().logon(tmx.getName(), "4.0", logonRequest)

            is LogonRequestThird ->
                logonServiceProvider().logon(tmx.getName(), "4.0", logonRequest)


            else -> logonServiceProvider().logon(tmx.getName(), "4.0", logonRequest)
        }
}
