/*
 * Fetches an account's currency list over the network, tagging the request with partner, group,
 * server type and user agent, and turns each response item into a CutCurrency.
 */
package org.melvorix.slots.cutcurrency

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Single
import org.melvorix.slots.cutcurrency.model.CutCurrency

class CutCurrencyRepository(private val appSettingsManager: AppSettingsManager, serviceGenerator: ServiceGenerator) {

    /**
     * A lambda, so getService is called again on every request rather than once at construction.
     */
    private val service: () -> CutCurrencyService = { serviceGenerator.getService(CutCurrencyService::class) }

    fun getCutCurrency(accountId: Int): Single<List<CutCurrency>> {
        return service().getCutCurrency(
            appSettingsManager.getPartnerId(),
            appSettingsManager.getGroupId(),
            appSettingsManager.getServerType(),
            accountId,
            appSettingsManager.getUserAgent()
        )
            .map { it.extractValue() }
            .map { it.map { cc -> CutCurrency(cc) } }
    }
}
