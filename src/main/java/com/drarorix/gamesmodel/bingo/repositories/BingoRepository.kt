/*
 * Wraps the promo service's bingo calls and keeps bingo state in TorsaRiaDataStore. Fetching or
 * buying a card stores its id as currentFilter and caches its tables. Buying a field sends that
 * stored id back, so a card call should emit first. getBingoTables reads the cache without any
 * request.
 */
package com.drarorix.gamesmodel.bingo.repositories

import com.drarorix.gamesmodel.bingo.models.BingoCardResult
import com.drarorix.gamesmodel.bingo.models.BingoRequest
import com.drarorix.gamesmodel.bingo.models.BingoTableResult
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.common.services.TorsaRiaPromoService
import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import rx.Observable

class BingoRepository(
    serviceGenerator: ServiceGenerator,
    private val dataStore: TorsaRiaDataStore,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Held as a function, so the service is obtained from serviceGenerator again on every request.
     */
    private val service: () -> TorsaRiaPromoService = { serviceGenerator.getService(TorsaRiaPromoService::class) }

    /**
     * The card id is saved before mapping and the tables after it; a missing value or id saves an
     * empty string.
     */
    fun buyBingoCard(token: String): Observable<BingoCardResult> {
        return service().buyBingoCard(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .doOnNext { dataStore.currentFilter = it.value?.bingoCardId ?: "" }
                .map { BingoCardResult(it) }
                .doOnNext { dataStore.setBingoTables(it.items) }
    }

    fun buyBingoField(token: String, fieldId: Long, gameType: Int): Observable<BingoCardResult> {
        // Sends the card id stored by the last card call, and each emitted result replaces the
        // cached tables.
        return service().buyBingoField(token,
                BingoRequest(dataStore.currentFilter, gameType, fieldId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map { BingoCardResult(it) }
                .doOnNext { dataStore.setBingoTables(it.items) }
    }

    fun getBingoCard(token: String): Observable<BingoCardResult> {
        return service().getBingoCard(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .doOnNext { dataStore.currentFilter = it.value?.bingoCardId ?: "" }
                .map { BingoCardResult(it) }
                .doOnNext { dataStore.setBingoTables(it.items) }
    }

    fun getBingoTables(): List<BingoTableResult> = dataStore.getBingoTables()
}
