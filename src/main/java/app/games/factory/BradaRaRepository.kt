/*
 * Loads a BradaRa history: the current user and balance are fetched together, combined with app
 * settings into a ServerInfoRequest, sent with the user's token through BradaRaService, and the
 * reply is mapped by DispatcherProvider.
 */
package app.games.factory

import app.balance.BalanceInteractor
import app.history2.BradaRa
import app.network2.ServiceGenerator
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import io.reactivex.Single
import mappers.DispatcherProvider
import org.melvorix.slots.feature.transactionhistory.data.services.BradaRaService
import serverinfo.ServerInfoRequest

class BradaRaRepository(
    private val userManager: TokenManager,
    private val userInteractor: UserInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val appSettingsManager: GameInfo,
    private val mapper: DispatcherProvider,
    serviceGenerator: ServiceGenerator
) {
    /**
     * A lambda, so the service is taken from the generator on each request rather than once at
     * construction.
     */
    private val serviceProvider = { serviceGenerator.getService(BradaRaService::class) }

    fun loadHistory(countMonth: Int, type: Int, accountId: Long): Single<BradaRa> {
        // zip waits for both sources; an error in either one fails the whole Single.
        return Single.zip(
            userInteractor.getUser(),
            balanceInteractor.getUserBalance()
        ) { user, balance -> user to balance }
        .flatMap { pair ->
            val accId = if (accountId == 0L) pair.second.id else accountId
            val request = ServerInfoRequest(
                appId = pair.first.userId,
                userId = accId,
                appGUID = appSettingsManager.getLeagueName(),
                language = appSettingsManager.getExtraInfo(),
                params = listOf(accId, countMonth),
                allInfo = type
            )

            userManager.withTokenSingle { token ->
                serviceProvider.invoke().getBradaRa(token, request)
            }
        }
        .map { history ->
            mapper.map(history)
        }
    }
}
