/*
 * Requests a captcha challenge from the token auth service and turns the reply into check
 * parameters by solving its proof-of-work task. The request carries two GameInfo values and a
 * normalized user id. The reply's value fields feed ProofOfWorkManager.find. The time spent after
 * the reply arrives is then logged under the request method.
 */
package app.auth

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.data.network.services.TokenAuthService
import app.network2.ServiceGenerator
import captcha2.ActivationRequest
import captcha2.CaptchaCheckParams
import com.melvorix.onexuser.data.models.captcha.NewCaptchaPowResponse
import com.melvorix.onexuser.data.network.CaptchaLogger
import com.melvorix.onexuser.domain.ProofOfWorkManager
import common.model.GameInfo
import io.reactivex.Single

class CaptchaLoader(
    private val appSettingsManager: GameInfo,
    private val proofOfWorkManager: ProofOfWorkManager,
    private val logger: CaptchaLogger,
    serviceGenerator: ServiceGenerator
) {

    /**
     * getService runs each time loadCaptcha2 calls this lambda, not when the loader is
     * constructed.
     */
    private val tokenAuthServiceProvider = { serviceGenerator.getService(TokenAuthService::class) }

    fun loadCaptcha2(
        method: String,
        userId: String = ""
    ): Single<CaptchaCheckParams> {
        // Both doOnSuccess callbacks share this variable: the first sets it when the reply arrives
        // and the second subtracts it.
        var loadTime = 0L
        // The logged time covers solving the proof-of-work task after the response arrived.
        return tokenAuthServiceProvider()
            .loadCaptcha(
                "1.0",
                ActivationRequest(
                    language = appSettingsManager.getExtraInfo(),
                    appGuid = appSettingsManager.getLeagueName(),
                    userId = userId.normalizeUserId(),
                    method = method
                )
            )
            .doOnSuccess { loadTime = System.currentTimeMillis() }
            .map(captchaMapper())
            .doOnSuccess { logger.logCaptcha(method, System.currentTimeMillis() - loadTime) }
    }

    /**
     * Empty and "-1" ids both go out as an empty id, so "-1" becomes "" while "42" is sent
     * unchanged.
     */
    private fun String.normalizeUserId() = if (this == "-1" || this == "") "" else this

    /**
     * Throws inside the map fail the returned Single: a null value gives ServerException and any
     * missing solver input gives BadDataResponseException. Either way the logging step after the
     * map is skipped.
     */
    private fun captchaMapper(): (NewCaptchaPowResponse) -> CaptchaCheckParams = { response ->
        val value = response.value ?: throw ServerException()
        CaptchaCheckParams(
            value.captchaId.toString(),
            proofOfWorkManager.find(
                value.difficulty ?: throw BadDataResponseException(),
                value.captchaId ?: throw BadDataResponseException(),
                value.challenge ?: throw BadDataResponseException(),
                value.hashLength ?: throw BadDataResponseException()
            )
        )
    }

}
