package app.auth

import app.network2.ServiceGenerator
import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexuser.data.network.services.SecurityService
import common.model.GameInfo
import mu.v_2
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
     * The holder asks serviceGenerator for the service on each call.
     */
    private val securityServiceHolder = SecurityServiceHolder(serviceGenerator)

    fun getElmeVik2(token: String): v_2<ElmeVikResponse.ElmeVikLists> =
            securityServiceHolder().getElmeVik(
                    elmeVikToken = token, gameId = appSettingsManager.leagueName)
                    .C { it.extractValue() }

    /**
     * No token is needed; the result depends only on extraInfo passed as lang.
     */
    fun getSecretQuestions(): v_2<List<QuestionListResponse.QuestionItem>> =
            securityServiceHolder().getSecretQuestion(
                    lang = appSettingsManager.extraInfo)
                    .C { it.extractValue() }

    fun resetAllSessions(token: String, exceptAuth: Boolean): v_2<Boolean> =
            securityServiceHolder().resetAllSession(
                    token, appSettingsManager.leagueName,
                    ExceptAuthenticatorRequest(exceptAuth))
                    .C { it.extractValue() }

    fun resetSession2(token: String, sessionId: String): v_2<Any> =
            securityServiceHolder().resetSession(
                    token, appSettingsManager.leagueName,
                    SessionIdRequest(sessionId))
                    .C { it.extractValue() }

    /**
     * Unlike the other methods here, this returns the raw BaseResponse without extractValue, so
     * the caller must check it for a server error.
     */
    fun setSecretQuestion2(token: String, questionId: Int, questionText: String, answer: String): v_2<BaseResponse<Boolean, ServerError>> =
            securityServiceHolder().setSecretQuestion(token, appSettingsManager.leagueName,
                    OtherQuestionRequest(appSettingsManager.extraInfo, questionId, questionText, answer))

    private class SecurityServiceHolder(private val serviceGenerator: ServiceGenerator) : () -> SecurityService {
        override fun invoke(): SecurityService = serviceGenerator.getService(SecurityService::class)
    }
}
