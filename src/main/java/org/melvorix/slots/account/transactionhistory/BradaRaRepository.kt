/*
 * Serves transaction history data in two ways. The filter getters read the period, type and
 * account from FilterHistoryDataStore as one-shot streams. loadBradaRa takes the current user and
 * balance from UserManager and builds a BradaRaRequest with the country code and user agent. It
 * then sends that request with a token through the user service.
 */
package org.melvorix.slots.account.transactionhistory

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import com.melvorix.onexuser.data.models.outpay.BradaRaRequest
import com.melvorix.onexuser.data.network.services.UserService
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryDataStore
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters

class BradaRaRepository(
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    private val filterHistoryDataStore: FilterHistoryDataStore,
    serviceGenerator: ServiceGenerator
) {
    /**
     * Kept as a lambda, so the service is taken from the generator each time a request runs, not
     * at construction.
     */
    private val service: () -> UserService = { serviceGenerator.getService(UserService::class) }

    fun observePeriod(): Observable<FilterHistoryParameters> {
        // Just reads the value once, when this method is called, and emits only that value; later
        // changes in the data store are not pushed.
        return Observable.just(filterHistoryDataStore.period)
    }

    fun observeType(): Observable<FilterHistoryParameters> {
        return Observable.just(filterHistoryDataStore.type)
    }

    fun observeAccount(): Single<AccountItem> {
        return Single.just(filterHistoryDataStore.account)
    }

    fun loadBradaRa(typeId: Int, page: Int, accountId: Long = 0L): Observable<BradaRaResponse> {
        return userManager
            .getUserAndBalanceInfoPair()
            .map {
                // Zero stands for the current balance account. For example, accountId 0 with a
                // balance id of 555 sends 555, while accountId 42 sends 42.
                val account = if (accountId != 0L) {
                    accountId
                } else {
                    it.second.id
                }
                BradaRaRequest(
                    it.first.userId,
                    account,
                    appSettingsManager.countryCode,
                    appSettingsManager.userAgent,
                    listOf(account, typeId),
                    page
                )
            }
            .flatMapObservable { userRequest ->
                userManager.withTokenObservable { token ->
                    service
                        .invoke()
                        .getBradaRa2(token, userRequest)
                }
            }
    }
}
