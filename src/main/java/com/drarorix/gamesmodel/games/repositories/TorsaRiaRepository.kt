/*
 * Serves game preview data and the user's favorite games, keeping preview results in
 * TorsaRiaDataStore. All preview queries go through cachedGamesInfo, which reads the store first
 * and falls back to the service only when the store emits nothing. Favorite changes publish the
 * server's returned list to the store's favoritesSubject, which getFavorites streams after its
 * initial server fetch.
 */
package com.drarorix.gamesmodel.games.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.CateroryResult
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResult
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.favorites.models.TorsaRiaChangeFavoritesRequest
import com.drarorix.gamesmodel.games.domain.GamesMainConfig
import com.drarorix.gamesmodel.games.services.TorsaRiaService
import com.garretia.utilities.rx.toObservable1Drop
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import rx.Observable

class TorsaRiaRepository(serviceGenerator: ServiceGenerator,
                          private val dataStore: TorsaRiaDataStore,
                          private val appSettingsManager: AppSettingsManager,
                          private val mainConfig: GamesMainConfig) {

    /**
     * A lambda rather than a value, so getService runs again on each use instead of once at
     * construction.
     */
    private val service: () -> TorsaRiaService = { serviceGenerator.getService(TorsaRiaService::class) }

    /**
     * On fallback, the response is wrapped, stripped of web-type games when isFilterEnabled is
     * false, and written back to the store, so later cached reads are already filtered.
     */
    private fun cachedGamesInfo(): Observable<TorsaRiaPreviewResult> = dataStore.getGamesInfoObservable()
            .switchIfEmpty(service().getGamesPreview(
                    appSettingsManager.getServerType(),
                    appSettingsManager.getUserAgent(),
                    appSettingsManager.getPartnerId(),
                    appSettingsManager.getGroupId()).toObservable1Drop()
                    .map { it!!.extractValue() }
                    .map { TorsaRiaPreviewResult(it) }
                    .map {
                        if (!mainConfig.isFilterEnabled) {
                            TorsaRiaPreviewResult(it.games.filter { it.gameType !is TorsaRiaTypeCommon.TorsaRiaTypeWeb }, it.categories)
                        } else it
                    }
                    .doOnNext { dataStore.updateGamesInfo(it) })

    fun getCategories(): Observable<List<CateroryResult>> = cachedGamesInfo()
            .map { it.categories }

    fun getAllGames(): Observable<List<GpResult>> = cachedGamesInfo()
            .map { it.games }

    /**
     * Category 0 keeps every game; for example, 3 keeps only games whose categories contain 3.
     * toList emits one list, once the source completes.
     */
    fun gamesByCategory(categoryId: Int): Observable<List<GpResult>> = cachedGamesInfo()
            .map { it.games }
            .flatMapIterable { it }
            .filter { categoryId == 0 || categoryId in it.categories }
            .toList()


    /**
     * Holds no state of its own; reads and writes go straight to the data store.
     */
    var savedPair: Pair<Int, Int>
        get() = dataStore.idRange
        set(value) { dataStore.idRange = value }

    var savedInt: Int
        get() = dataStore.currentIndex
        set(index) { dataStore.currentIndex = index }


    /**
     * startWith emits the server list first, then every later list pushed to favoritesSubject, for
     * as long as the subject stays open.
     */
    fun getFavorites(token: String): Observable<List<FavoriteGame>> = dataStore.favoritesSubject
            .startWith(service().getFavorites(token,
                    BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .toObservable1Drop().map { it!!.value?.favoriteGames ?: emptyList() })

    /**
     * A null response value becomes an empty list, and that list is also pushed to
     * favoritesSubject so getFavorites subscribers see the change.
     */
    fun addFavorite(token: String, gameId: Int): Observable<List<FavoriteGame>> {
        val observable = service().addFavorite(token, TorsaRiaChangeFavoritesRequest(gameId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .toObservable1Drop().map { it!!.value?.favoriteGames ?: emptyList() }
        return observable.doOnNext(dataStore.favoritesSubject::onNext)
    }

    /**
     * Works like addFavorite, including the empty-list fallback and the subject update.
     */
    fun removeFavorite(token: String, gameId: Int): Observable<List<FavoriteGame>> = service().removeFavorite(token, TorsaRiaChangeFavoritesRequest(gameId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .toObservable1Drop().map { it!!.value?.favoriteGames ?: emptyList() }
            .doOnNext(dataStore.favoritesSubject::onNext)
}
