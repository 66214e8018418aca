/*
 * Builds a history request from the user and current balance, then sends it with the user's token
 * to the user service. The service's first emission becomes the Single's result.
 */
package org.melvorix.games.account.transactionhistory

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import com.melvorix.onexuser.data.models.outpay.BradaRaRequest
import com.melvorix.onexuser.data.network.services.UserService
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single

class BradaRaRepository(
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {

    private val service: () -> UserService = { serviceGenerator.getService(UserService::class) }

    fun getBradaRa(page: Int, count: Int, accountId: Long): Single<BradaRaResponse> =
        userManager.getUserAndBalanceInfoPair()
            .map { (userInfo, balanceInfo) ->
                val realAccountId = if (accountId == 0L) balanceInfo.id else accountId
                // The resolved account id appears twice: once as its own field and once as the
                // first list element, next to the page.
                BradaRaRequest(
                    userInfo.userId,
                    realAccountId,
                    appSettingsManager.countryCode,
                    appSettingsManager.userAgent,
                    listOf(realAccountId, page),
                    count
                )
            }
            .flatMap { request ->
                userManager.withUserToken {
                    // firstOrError turns the service stream into a Single that fails if the stream
                    // completes without emitting.
                    service().getBradaRa(it, request).firstOrError()
                }
            }

}
