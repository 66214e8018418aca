/*
 * Fetches a proof-of-work captcha challenge, solves it on the device and returns the captcha id
 * with the solution. loadCaptchaPow sends the user agent, country code, normalized user id and
 * method. It then maps the response through a transform that passes the challenge fields to the
 * proof-of-work finder. Finally it logs how long solving took for that method.
 */
package com.melvorix.onexuser.domain.repositories

import captcha2.ActivationRequest
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.captcha.NewCaptchaPowResponse
import com.melvorix.onexuser.data.models.captcha.PowWrapper
import com.melvorix.onexuser.data.network.CaptchaLogger
import com.melvorix.onexuser.data.network.services.TokenAuthService
import com.melvorix.onexuser.domain.ProofOfWorkManager
import io.reactivex.Single

class CaptchaRepository(
    private val appSettingsManager: AppSettingsManager,
    private val proofOfWorkManager: ProofOfWorkManager,
    private val logger: CaptchaLogger,
    serviceGenerator: ServiceGenerator
) {

    /**
     * The lambda asks the generator for the service on every call instead of keeping one instance.
     */
    private val service: () -> TokenAuthService = { serviceGenerator.getService(TokenAuthService::class) }

    // "-1" and an empty id both mean that no user is given
    private fun normalizeUserId(userId: String) =
        if (userId == "-1" || userId == "") "" else userId

    /**
     * A null value fails the Single with ServerException, and any null challenge field fails it
     * with BadDataResponseException; find runs synchronously inside map.
     */
    private fun createPowTransform() = fun(it: NewCaptchaPowResponse): PowWrapper {
        val powResponse = it.value ?: throw ServerException()
        val hashSolution = proofOfWorkManager.find(
            powResponse.difficulty ?: throw BadDataResponseException(),
            powResponse.captchaId ?: throw BadDataResponseException(),
            powResponse.challenge ?: throw BadDataResponseException(),
            powResponse.hashLength ?: throw BadDataResponseException()
        )
        return PowWrapper("${powResponse.captchaId}", hashSolution)
    }

    fun loadCaptchaPow(method: String, userId: String = ""): Single<PowWrapper> {
        // loadTime is set only once the response arrives, so the logged duration covers the
        // solving in map and not the network call.
        var loadTime = 0L
        return service().loadCaptcha(
            "1.0",
            ActivationRequest(
                appSettingsManager.userAgent,
                appSettingsManager.countryCode,
                normalizeUserId(userId),
                method
            )
        ).doOnSuccess { loadTime = System.currentTimeMillis() }
            .map(createPowTransform())
            .doOnSuccess { logger.logCaptcha(method, System.currentTimeMillis() - loadTime) }
    }
}
