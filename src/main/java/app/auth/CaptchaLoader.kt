package app.auth

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.data.network.services.TokenAuthService
import app.network2.ServiceGenerator
import captcha2.ActivationRequest
import captcha2.CaptchaModel
import callback.CaptchaResponse
import common.model.GameInfo
import logging.Logger
import io.reactivex.Single
import domain.ProofOfWorkManager

/**
 * Requests a captcha and solves the returned proof-of-work task before passing the result on.
 */
class CaptchaLoader(
    private val appSettingsManager: GameInfo,
    private val proofOfWorkManager: ProofOfWorkManager,
    private val logger: Logger,
    serviceGenerator: ServiceGenerator
) {

    /**
     * The service is resolved again on every call rather than once at construction.
     */
    private val tokenAuthServiceProvider = { serviceGenerator.getService(TokenAuthService::class) }

    fun loadCaptcha2(
        method: String,
        userId: String = ""
    ): Single<CaptchaModel> {
        // Stays 0 until the response arrives. It is read only after the mapper returns.
        var loadTime = 0L
        // The logged time covers solving the proof-of-work task after the response arrived.
        return tokenAuthServiceProvider()
            .loadCaptcha(
                "1.0",
                ActivationRequest(
                    captchaProvider = appSettingsManager.getExtraInfo(),
                    leagueName = appSettingsManager.getLeagueName(),
                    userId = userId.normalizeUserId(),
                    captchaType = method
                )
            )
            .doOnSuccess { loadTime = System.currentTimeMillis() }
            .map(captchaMapper())
            .doOnSuccess { logger.logLoadTime(method, System.currentTimeMillis() - loadTime) }
    }

    /**
     * "-1" and an empty string both mean no user, so both are sent as an empty id.
     */
    private fun String.normalizeUserId() = if (this == "-1" || this == "") "" else this

    /**
     * A missing value raises ServerException, and any missing proof-of-work field raises
     * BadDataResponseException, so no model is built from partial data.
     */
    private fun captchaMapper(): (CaptchaResponse) -> CaptchaModel = { response ->
        val value = response.value ?: throw ServerException()
        CaptchaModel(
            value.captchaId.toString(),
            proofOfWorkManager.find(
                value.difficulty ?: throw BadDataResponseException(),
                value.captchaId ?: throw BadDataResponseException(),
                value.challenge ?: throw BadDataResponseException(),
                value.limit ?: throw BadDataResponseException()
            )
        )
    }

}
