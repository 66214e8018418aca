/*
 * Runs the SMS identification step: it sends a code to the user, then checks the code they enter.
 * Both calls build a BaseRequest from the user id and the two GameInfo values, then pass it to the
 * SMS repository with a token supplied by UserManager. Sending maps every failure to one generic
 * ServerException, including a reply without a zero result code.
 */
package com.melvorix.onexuser.domain.managers

import app.auth.SmsCodeRepository
import app.balance.BalanceInteractor
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import app.game.identification.IdentificationOutcome
import app.game.identification.IdentificationRequest
import io.reactivex.Single
import request.BaseRequest

class SendSmsManager(
    private val repository: SmsCodeRepository,
    private val appSettingsManager: GameInfo,
    private val userInteractor: UserInteractor,
    private val userManager: UserManager,
    private val balanceInteractor: BalanceInteractor,
) {

    /**
     * Fails if the user lookup, the balance lookup or the check itself fails.
     */
    fun checkCode(code: String): Single<IdentificationOutcome> {
        // Zip waits for both the user and the balance, so the request is built only once both have
        // arrived.
        return Single.zip(
            userInteractor.getUser(), balanceInteractor.getBalance()
        ) { user, balance -> user to balance }.map { (user, balance) ->
            BaseRequest(
                user.userId,
                balance.id,
                appSettingsManager.leagueName,
                appSettingsManager.extraInfo,
                listOf(
                    user.userId,
                    code
                )
            )
        }.flatMap { request ->
            userManager.withTokenSingle { token ->
                repository.checkCode(token, request)
            }
        }
    }

    /**
     * The request's list holds only the user id, unlike checkCode, which also adds the code.
     */
    fun sendSms(): Single<List<IdentificationRequest.Body>> =
        userManager.withUserIdSingle { token, userId ->
            repository.sendPushSms2(
                token = token, request = BaseRequest(
                    userId,
                    userId,
                    appSettingsManager.leagueName,
                    appSettingsManager.extraInfo,
                    listOf(userId)
                )
            )
        }.onErrorResumeNext {
            // Any upstream error is replaced here, so the original cause is lost to callers.
            Single.error(ServerException("An error occurred while sending SMS"))
        }.flatMap {
            // a missing result code counts as a failure
            val res = it.firstOrNull()?.res ?: 1

            // This error comes after onErrorResumeNext, so it passes through unchanged. Example:
            // [res=0] succeeds, while an empty list becomes res 1 and fails.
            if (res != 0) {
                Single.error(ServerException("An error occurred while sending SMS"))
            } else {
                Single.just(it)
            }
        }
}
