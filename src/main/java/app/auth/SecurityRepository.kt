/*
 * Wraps the security endpoints of SecurityService as RxJava Singles. The app identifier
 * (leagueName) and language (extraInfo) come from the injected GameInfo, so callers pass only the
 * token and request data. Every call fetches the service through the holder. All methods except
 * setSecretQuestion2 map the response through unwrap, so callers receive just the payload.
 */
package app.auth

import app.network2.ServiceGenerator
import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.data.network.services.SecurityService
import common.model.GameInfo
import io.reactivex.Single
import security.ElmeVikResponse
import security.ExceptAuthenticatorRequest
import security.OtherQuestionRequest
import security.QuestionListResponse
import security.SessionIdRequest

class SecurityRepository(
    private val appSettingsManager: GameInfo,
    serviceGenerator: ServiceGenerator
) {

    /**
     * Holds no service instance; invoking it asks serviceGenerator for SecurityService again on
     * each call.
     */
    private val securityServiceHolder = SecurityServiceHolder(serviceGenerator)

    fun getElmeVik2(token: String): Single<ElmeVikResponse.Value> =
            securityServiceHolder().getElmeVik(
                    accessToken = token, appGuid = appSettingsManager.leagueName)
                    .map { it.unwrap() }

    /**
     * Takes no token; the language sent is extraInfo.
     */
    fun getSecretQuestions(): Single<List<QuestionListResponse.QuestionItem>> =
            securityServiceHolder().getSecretQuestion(
                    language = appSettingsManager.extraInfo)
                    .map { it.unwrap() }

    /**
     * exceptAuth is wrapped in ExceptAuthenticatorRequest as the request body, next to the token
     * and leagueName as the app identifier.
     */
    fun resetAllSessions(token: String, exceptAuth: Boolean): Single<Boolean> =
            securityServiceHolder().resetAllSession(
                    token, appSettingsManager.leagueName,
                    ExceptAuthenticatorRequest(exceptAuth))
                    .map { it.unwrap() }

    fun resetSession2(token: String, sessionId: String): Single<Any> =
            securityServiceHolder().resetSession(
                    token, appSettingsManager.leagueName,
                    SessionIdRequest(sessionId))
                    .map { it.unwrap() }

    /**
     * Unlike the other methods here, this returns the raw BaseResponse without unwrap, so
     * the caller must check it for a server error.
     */
    fun setSecretQuestion2(token: String, questionId: Int, questionText: String, answer: String): Single<BaseResponse<Boolean, ServerError>> =
            securityServiceHolder().setSecretQuestion(token, appSettingsManager.leagueName,
                    OtherQuestionRequest(appSettingsManager.extraInfo, questionId, questionText, answer))

    /**
     * Being a function type lets call sites write securityServiceHolder() to obtain the service at
     * the moment of each request.
     */
    private class SecurityServiceHolder(private val serviceGenerator: ServiceGenerator) : () -> SecurityService {
        override fun invoke(): SecurityService = serviceGenerator.getService(SecurityService::class)
    }
}
