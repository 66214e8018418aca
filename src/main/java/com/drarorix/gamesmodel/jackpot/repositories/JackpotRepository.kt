/*
 * Fetches the jackpot from the promo service with the token, server type and user agent, and maps
 * each response to a pair of jackpot sum and currency ID.
 */
package com.drarorix.gamesmodel.jackpot.repositories

import com.drarorix.gamesmodel.common.services.TorsaRiaPromoService
import app.jackpot.model.JackpotResponse
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import rx.Observable

class JackpotRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Calls serviceGenerator.getService on every invoke, not once at construction.
     */
    private val service: () -> TorsaRiaPromoService = { serviceGenerator.getService(TorsaRiaPromoService::class) }

    fun getJackpot(token: String): Observable<Pair<JackpotResponse.JackpotSum, Long>> {
        return service.invoke()
            .getJackpot(token, appSettingsManager.getServerType(), appSettingsManager.getUserAgent())
            .map { response ->
                val sum = response.value?.jackpotSum ?: JackpotResponse.JackpotSum().apply { hour = "0"; day = "0"; week = "0"; month = "0" }
                // A missing value yields currency ID 0 alongside a sum whose hour, day, week and
                // month are all "0".
                val accountId = response.value?.currencyId ?: 0
                sum to accountId
            }
    }
}
