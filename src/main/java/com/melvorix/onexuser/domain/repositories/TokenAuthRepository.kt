/*
 * Checks an authorization answer and refreshes tokens through a TokenAuthService, tagging each
 * request with the name from ITMXRepository. The service is created on first use and then reused.
 * The refresh flow logs a blank input token or missing response fields to ILogManager, then fails
 * with BadDataResponseException when either returned token is null.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.data.models.authorization.CheckAnswerRequest
import com.melvorix.onexuser.data.models.authorization.LogonResponse
import com.melvorix.onexuser.data.models.authorization.RefreshTokenRequest
import com.melvorix.onexuser.data.models.authorization.RefreshTokenResponse
import com.melvorix.onexuser.data.network.services.TokenAuthService
import com.melvorix.onexuser.utils.ITMXRepository
import io.reactivex.Observable
import io.reactivex.Single

class TokenAuthRepository(
    private val logManager: ILogManager,
    private val tmx: ITMXRepository,
    serviceGenerator: ServiceGenerator
) {

    /**
     * Held separately so the service is built only on the first access through service below.
     */
    private val serviceLazy = lazy { serviceGenerator.getService(TokenAuthService::class) }
    private val service by serviceLazy

    fun checkAnswer(request: CheckAnswerRequest): Single<LogonResponse> {
        val tag = tmx.getName()
        // Fixed version string sent with every answer check, next to the tag.
        val version = "3.0"
        return service.checkAnswer(tag, version, request)
    }

    /**
     * Emits one triple: the new token, the new refresh token and the token's lifetime in seconds.
     */
    fun refreshToken(refreshToken: String): Observable<Triple<String, String, Long>> {

        return Observable.just(refreshToken)
            .doOnNext{ if(refreshToken.isBlank()) logManager.log("Refresh: old refreshToken isBlank ${refreshToken.isBlank()}") }
            .flatMapSingle { service.refreshToken(tmx.getName(), RefreshTokenRequest(it)) }
            .map(RefreshTokenResponse::extractValue)
            .map {
                val newToken = it.token
                val newRefreshToken = it.refreshToken
                // Logged before the throws below, so a missing field is recorded; blank but
                // non-null values are logged yet still pass into the triple.
                if(newToken.isNullOrBlank()||newRefreshToken.isNullOrBlank()){
                    logManager.log("Refresh: newToken isNullOrBlank ${newToken.isNullOrBlank()} newRefreshToken isNullOrBlank ${newRefreshToken.isNullOrBlank()}")
                }
                val token = it.token ?: throw BadDataResponseException()
                val refresh = it.refreshToken ?: throw BadDataResponseException()

                Triple(token, refresh, it.tokenExpiry)
            }
    }
}
