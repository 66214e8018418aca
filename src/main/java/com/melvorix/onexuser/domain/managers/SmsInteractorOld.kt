/*
 * Builds SMS requests from the current user and app settings and runs them through the repository,
 * with the token supplied by userManager. checkCode reads a user pair first and puts the second
 * element's id in the request's second field. sendSms repeats the user id in that field. sendSms
 * turns any failure into one generic ServerException and passes a response on only when its first
 * result code is 0.
 */
package com.melvorix.onexuser.domain.managers

import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import com.melvorix.onexuser.data.models.sms.SmsResult
import app.game.identification.IdentificationRequest
import com.melvorix.onexuser.domain.repositories.SmsRepositoryOld
import io.reactivex.Single

class SmsInteractorOld(
    private val repository: SmsRepositoryOld,
    private val appSettingsManager: AppSettingsManager,
    private val userManager: UserManager
) {

    fun checkCode(code: String): Single<SmsResult> {
        // The list sent holds the user id followed by the code, so the server gets both values
        // together.
        return userManager.getUserAndBalanceInfoPair()
            .map { pair ->
                BaseServiceRequest(
                    pair.first.userId,
                    pair.second.id,
                    appSettingsManager.countryCode,
                    appSettingsManager.userAgent,
                    listOf(pair.first.userId, code)
                )
            }
            .flatMap { req ->
                userManager.withTokenSingle {
                    repository.checkCode(it, req)
                }
            }
    }

    /**
     * The error mapping comes before the result check, so transport failures and nonzero codes
     * reach the caller with the same message.
     */
    fun sendSms(): Single<List<IdentificationRequest.Body>> =
        userManager.withUserIdSingle { token, userId ->
            repository.sendPushSms(
                token,
                BaseServiceRequest(
                    userId,
                    userId,
                    appSettingsManager.countryCode,
                    appSettingsManager.userAgent,
                    listOf(userId)
                )
            )
        }
            .onErrorResumeNext { Single.error(ServerException("An error occurred while sending SMS")) }
            .flatMap { response ->
                // A missing result code counts as a failure
                val res = response.firstOrNull()?.res ?: 1
                // Example: an empty list or a null res gives 1 and thus an error, while res 0
                // passes the whole list on.
                when (res) {
                    0 -> Single.just(response)
                    else -> Single.error(ServerException("An error occurred while sending SMS"))
                }
            }
}
