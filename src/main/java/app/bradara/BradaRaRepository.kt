/*
 * Builds transaction history requests from the current user and balance, sends them through a
 * token-wrapped service call and maps the reply, and also hands out the stored history filter
 * values as one-shot streams. getBradaRa runs the user and balance lookups together, turns them
 * into a ServerInfoRequest, gets a token from the user manager for the call, then passes the raw
 * result through the mapper.
 */
package app.bradara

import app.balance.BalanceInteractor
import app.history2.AccountItem
import app.history2.HistoryPeriod
import app.history2.BradaRa
import app.network2.ServiceGenerator
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import serverinfo.ServerInfoRequest
import statistic.HistoryFilter
import user.UserInfo
import balance.Balance
import historymapper.DispatcherProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.melvorix.slots.feature.transactionhistory.data.services.BradaRaService

class BradaRaRepository(
    private val userManager: TokenManager,
    private val userInteractor: UserInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val appSettingsManager: GameInfo,
    private val filterHistoryDataStore: HistoryFilter,
    private val mapper: DispatcherProvider,
    serviceGenerator: ServiceGenerator
) {

    /**
     * A lambda, so the service is taken from the generator on each request instead of being held
     * as a field.
     */
    private val serviceProvider: () -> BradaRaService = {
        serviceGenerator.getService(
            BradaRaService::class
        )
    }

    fun getBradaRa(dateFrom: Int, dateTo: Int, type: Long): Single<BradaRa> {
        // If either lookup fails, the zip fails and no request is sent.
        return Single.zip<UserInfo, Balance, Pair<UserInfo, Balance>>(
            userInteractor.getUser(),
            balanceInteractor.getUserBalance(),
            BiFunction(::Pair)
        ).map {
            // Type 0 stands for the balance's own id: with type 0 and balance id 42, both userId
            // and the first entry of params become 42.
            val typeFnValue = if (type == 0L) it.second.id else type
            ServerInfoRequest(
                appId = it.first.userId,
                userId = typeFnValue,
                appGUID = appSettingsManager.leagueName,
                language = appSettingsManager.extraInfo,
                params = listOf(typeFnValue, dateFrom),
                allInfo = dateTo
            )
        }
            .flatMap { request ->
                userManager.withTokenSingle { token -> serviceProvider.invoke().getBradaRa(token, request) }
            }
            .map(mapper::map)
    }

    /**
     * Single.just reads the filter value when this method is called, so a stream already returned
     * does not see later changes to the store.
     */
    fun observePeriod(): Single<HistoryPeriod> = Single.just(filterHistoryDataStore.period)

    fun observeType(): Observable<HistoryPeriod> = Observable.just(filterHistoryDataStore.type)

    fun observeAccount(): Single<AccountItem> = Single.just(filterHistoryDataStore.account)

}
