/*
 * Fetches daily tournament prizes, the user's place and winners from a lazily created service,
 * each as an RxJava Single. Each request carries the user agent and server type from the settings
 * manager, and the winners request also carries the partner id. Both prize calls go through one
 * private helper that unwraps the response value and then applies a caller-supplied mapping.
 */
package com.drarorix.gamesmodel.daily.repository

import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.daily.model.DailyPrizeResponse
import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize
import com.drarorix.gamesmodel.daily.model.DailyTournamentWinner
import com.drarorix.gamesmodel.daily.model.DailyUserPlaceResponse
import com.drarorix.gamesmodel.daily.model.DailyWinnerRequest
import com.drarorix.gamesmodel.daily.model.DailyWinnerResponse
import com.drarorix.gamesmodel.daily.services.DailyService
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Single

class DailyRepository(
    private val settingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {

    /**
     * Built on first use and reused by every later call.
     */
    private val service by lazy { serviceGenerator.getService(DailyService::class) }

    private fun <R> loadDayPrizes(token: String, function: (DailyPrizeResponse.Value) -> R): Single<R> {
        return service.loadDayPrizes(
            token,
            BaseRequest(settingsManager.getUserAgent(), settingsManager.serverType))
                .map(DailyPrizeResponse::extractValue)
                .map(function)
    }

    /**
     * The place is used directly as a list index, so place 2 with three prizes picks the third
     * one; a null place becomes -1, which yields the empty prize.
     */
    fun loadDayPrize(token: String): Single<DailyTournamentPrize> =
        loadDayPrizes(token) {
            // Prize at the user's place, or an empty prize when there is none
            val prize = it.prizes?.getOrNull(it.place ?: -1)
            if (prize != null) DailyTournamentPrize(prize) else DailyTournamentPrize()
        }

    /**
     * A null prize list gives an empty result, and the list order is kept.
     */
    fun loadDayPrizes(token: String): Single<List<DailyTournamentPrize>> =
        loadDayPrizes(token) { it.prizes ?: listOf() }
            .flattenAsObservable { it }
            .map { DailyTournamentPrize(it) }
            .toList()

    /**
     * Only the first entry is used; an empty list falls back to a default value.
     */
    fun loadUserPlace(token: String): Single<DailyUserPlaceResponse.Value> {
        return service.loadUserPlace(token, BaseRequest(settingsManager.getUserAgent(),settingsManager.serverType))
            .map { it.extractValue().firstOrNull() ?: DailyUserPlaceResponse.Value() }
    }

    fun loadWinners(token: String): Single<List<DailyTournamentWinner>> {
        return service.getWinners(token, DailyWinnerRequest(settingsManager.getPartnerId(),
            settingsManager.getUserAgent(),settingsManager.serverType))
            .map(DailyWinnerResponse::extractValue)
            .map { it.map(::DailyTournamentWinner).toList() }
    }

}
