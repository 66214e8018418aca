/*
 * Thin RxJava wrapper over SecurityService for secret questions and session resets. Calls that
 * take a token also send the country code from AppSettingsManager, and the secret-question calls
 * send its user agent. Most results pass through unwrap, but setSecretQuestion returns the service
 * response as it comes.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.network.services.SecurityService
import security.ExceptAuthenticatorRequest
import security.OtherQuestionRequest
import security.SessionIdRequest

class SecurityRepository(
    private val appSettingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {

    // A new service instance is requested on every call
    private val service: () -> SecurityService = { serviceGenerator.getService(SecurityService::class) }


    /**
     * Sends the token with the current country code and unwraps the response.
     */
    fun getElmeVik(token: String) = service().getElmeVik(token, appSettingsManager.getCountryCode()).map { it.unwrap() }

    /**
     * Needs no token, only the user agent from the app settings.
     */
    fun getSecretQuestions() = service().getSecretQuestion(appSettingsManager.getUserAgent()).map { it.unwrap() }

    /**
     * Resets every session, the authenticator's included (nothing is excepted).
     */
    fun resetAllSession(token: String) =
        service().resetAllSession(token, appSettingsManager.getCountryCode(), ExceptAuthenticatorRequest(false)).map { it.unwrap() }

    /**
     * Resets only the session whose id is wrapped in SessionIdRequest, unlike resetAllSession.
     */
    fun resetSession(token: String, sessionId: String) =
        service().resetSession(token, appSettingsManager.getCountryCode(), SessionIdRequest(sessionId)).map { it.unwrap() }

    /**
     * No unwrap is applied here, so callers get the raw response type of the service.
     */
    fun setSecretQuestion(token: String, questionId: Int, questionText: String, answer: String) =
        service().setSecretQuestion(token, appSettingsManager.getCountryCode(), OtherQuestionRequest(appSettingsManager.getUserAgent(), questionId, questionText, answer))


}
