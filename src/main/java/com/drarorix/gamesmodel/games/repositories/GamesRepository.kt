/*
 * Serves the game catalog, cashback games and favourites for FavoritesRepository. It reads
 * GamesInfoCache first and falls back to TorsaRiaService requests built from the GameInfo
 * settings. A fetched catalog is unwrapped by the response extractor, wrapped into a GameCatalog,
 * possibly stripped of web-type games, and written back to the cache, so later reads skip the
 * network. Adding or removing a favourite publishes the server's list to the cache, and
 * getFavorites streams that list after its first fetch. Paging state (loading, limit, offset,
 * range, page and their saved copies) lives in the cache, and this class only forwards to it.
 */
package com.drarorix.gamesmodel.games.repositories

import com.drarorix.gamesmodel.games.services.TorsaRiaService
import app.network2.ServiceGenerator
import io.reactivex.Observable
import io.reactivex.Single
import config.ConfigHolder
import common.model.GameInfo
import org.melvorix.core.data.GameCatalog
import ts.FavoritesRepository
import games.BaseLangRequest
import app.games.state.GamesInfoCache
import onex.games.request.OneXGamesFavoritesResponse
import onex.games.request.OneXGamesGameRequest
import ys.CategoryResult
import ys.FavouriteGame
import ys.Game
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

class GamesRepository(
    serviceGenerator: ServiceGenerator,
    private val dataStore: GamesInfoCache,
    private val appSettingsManager: GameInfo,
    private val bonusGamesMapper: BonusGamesMapper,
    private val configLocalDataSource: ConfigHolder
) : FavoritesRepository {

    // Obtains the service from the generator on every call
    private val service: () -> TorsaRiaService = { serviceGenerator.getService(TorsaRiaService::class) }

    /**
     * Emits a single list of the games whose ids contain providerId, or every game when providerId
     * is 0. For example, providerId 5 keeps a game with ids [2, 5] and drops one with [3]. Because
     * of toList, nothing is emitted until the catalog stream completes.
     */
    override fun getGames(providerId: Int): Observable<List<Game>> {
        fun List<Game>.asIterable() = this
        fun matchesProvider(game: Game) = providerId == 0 || game.ids.contains(providerId)
        return gamesInfoObservable()
            .map { it.games }
            .flatMapIterable { it.asIterable() }
            .filter ( ::matchesProvider )
            .toList()
            .toObservable()
    }

    /**
     * The server's favourites are emitted first, with a null response value mapped to an empty
     * list, and then each list the cache stream produces.
     */
    override fun getFavorites(token: String): Observable<List<FavouriteGame>> =
        dataStore.getFavoritesObservable().startWith(service().getFavorites(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .toObservable()
            .map { response -> response.value?.favoriteGames ?: emptyList() })

    override fun isEnabledById(id: Int): Boolean = dataStore.getIsEnabledById(id)

    /**
     * A category is kept when any game's ids include the category id, so category 3 survives if
     * some game has ids [3, 7].
     */
    override val gamesWithPreview: Observable<List<CategoryResult>> get() {
        // Keeps only the categories that contain at least one game
        fun GameCatalog.filterGamesWithPreview() =
            categories.filter { category -> games.any { game -> game.ids.contains(category.id) } }
        return gamesInfoObservable()
            .map { it.filterGamesWithPreview() }
    }

    /**
     * singleOrError fails when the catalog stream completes without emitting or emits more than
     * one catalog.
     */
    override val gamesSingle: Single<List<Game>> get() {
        return gamesInfoObservable()
            .map { it.games }
            .singleOrError()
    }

    /**
     * Flattening and re-collecting yields the same games in a new list, in the same order.
     */
    override val cashBackGames: Single<List<Game>> get() {
        return cashBackGamesInfo()
            .map { it.games }
            .flattenAsObservable { it }
            .toList()
    }

    /**
     * The network request is only subscribed when the cache stream completes empty. What reaches
     * addGamesInfo has already passed excludeSpecialGames, so cached catalogs are already
     * filtered.
     */
    private fun gamesInfoObservable(): Observable<GameCatalog> {
        return dataStore.getGamesInfoObservable()
            .switchIfEmpty(
                service().getGamesPreview(
                    appSettingsManager.eventType,
                    appSettingsManager.extraInfo,
                    appSettingsManager.sportId,
                    appSettingsManager.groupId
                ).toObservable()
                    .map { ResponseExtractor.extract(it) }
                    .map(::GameCatalog)
                    .map { excludeSpecialGames(it) }
                    .doOnNext(dataStore::addGamesInfo)
            )
    }

    /**
     * The cached cashback catalog is used when present. Otherwise it is fetched, rebuilt without
     * any game-type filtering and stored with addCashBackGamesInfo on success.
     */
    private fun cashBackGamesInfo(): Single<GameCatalog> =
        dataStore.getCashBackGamesInfo().switchIfEmpty(
            service().getCashBackGamesPreview(
                appSettingsManager.eventType,
                appSettingsManager.extraInfo,
                appSettingsManager.sportId,
                appSettingsManager.groupId
            ).map { ResponseExtractor.extract(it) }
                .map(::GameCatalog)
                .map { gamesPreviewResult(it) }
                .doOnSuccess(dataStore::addCashBackGamesInfo))

    /**
     * When the bets config's isFilterEnabled is true, the catalog is returned unchanged. Only when
     * it is false are games of type TorsaRiaTypeWeb removed, and the categories are kept either
     * way.
     */
    private fun excludeSpecialGames(gamesPreviewResult: GameCatalog): GameCatalog =
        if (configLocalDataSource.getBetsConfig().isFilterEnabled) {
            gamesPreviewResult
        } else {
            fun List<Game>.filterSpecialGames() =
                this.filter { it.gameType !is GameType2.TorsaRiaTypeWeb }
            GameCatalog(
                gamesPreviewResult.games.filterSpecialGames(),
                gamesPreviewResult.categories
            )
        }

    /**
     * Copies games and categories into a new GameCatalog without changing them.
     */
    private fun gamesPreviewResult(gamesPreviewResult: GameCatalog) =
        GameCatalog(
            gamesPreviewResult.games,
            gamesPreviewResult.categories
        )

    /**
     * Sends the game id with extraInfo and eventType, maps a null response value to an empty list,
     * and passes that list to dataStore.publishGames only when the request succeeds.
     */
    override fun addFavorite(token: String, id: Int): Single<List<FavouriteGame>> {
        fun OneXGamesFavoritesResponse.extractFavoriteGames() =
            this.value?.favoriteGames ?: emptyList()
        fun List<FavouriteGame>.saveFavoriteGames() { dataStore.publishGames(this) }
        return service().addFavorite(token, OneXGamesGameRequest(id, appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { it.extractFavoriteGames() }
            .doOnSuccess { it.saveFavoriteGames() }
    }

    /**
     * Follows the same flow as addFavorite against the remove endpoint, publishing whatever list
     * the server returns.
     */
    override fun removeFavorite(token: String, id: Int): Single<List<FavouriteGame>> {
        fun OneXGamesFavoritesResponse.extractRemovedFavorites() =
            this.value?.favoriteGames ?: emptyList()
        fun List<FavouriteGame>.saveRemovedFavorites() { dataStore.publishGames(this) }
        return service().removeFavorite(token, OneXGamesGameRequest(id, appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map { it.extractRemovedFavorites() }
            .doOnSuccess { it.saveRemovedFavorites() }
    }

    override val isLoading: Boolean get() = dataStore.getIsLoading()

    override val range: Pair<Int, Int> get() = dataStore.getRange()

    override val limit: Int get() = dataStore.getLimit()

    /**
     * A non-zero offset takes precedence; with offset 0 the saved limit is used. For example,
     * offset 0 and saved limit 20 give 20, while offset 15 gives 15.
     */
    override val defaultLimit: Int get() = dataStore.getOffset().takeIf { it != 0 } ?: dataStore.getSavedLimit()

    override val page: Int get() = dataStore.getPage()

    override val savedRange: Pair<Int, Int> get() = dataStore.getSavedRange()

    override val savedPage: Int get() = dataStore.getSavedPage()

    override fun setLoading(loading: Boolean) { dataStore.setLoading(loading) }

    override fun setLimit(limit: Int) { dataStore.setLimit(limit) }

    /**
     * Zeroing the offset makes defaultLimit fall back to the saved limit just stored.
     */
    override fun resetLimit(defaultLimit: Int) { dataStore.setSavedLimit(defaultLimit); dataStore.setOffset(0) }

    override fun setOffset(offset: Int) { dataStore.setOffset(offset) }

    /**
     * defaultLimit is read at call time, so after resetLimit(20) this sets the limit to 20.
     */
    override fun resetToDefaultLimit() { setLimit(defaultLimit) }

    override fun setRange(range: Pair<Int, Int>) { dataStore.setRange(range) }

    override fun resetRange() { dataStore.resetRange() }

    override fun setPage(page: Int) { dataStore.setPage(page) }

    override fun saveState() { dataStore.saveState() }
}
