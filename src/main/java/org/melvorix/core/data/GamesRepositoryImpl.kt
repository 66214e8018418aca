/*
 * Implements GameStateReader by combining in-memory game state, preferences and remote calls. Most
 * setters and getters write to or read from the shared GameState, so balance, bonus, bet limits
 * and flags live there between calls. The catalog and the game action list come from in-memory
 * caches first, and the remote sources are asked only when a cache is empty. The fetched results
 * are then stored back. loadRecords also saves the fetched limits into GameState as a side effect.
 */
package org.melvorix.core.data

import balance.Balance
import catalog.Game
import catalog.GameAction
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import com.drarorix.gamesmodel.games.domain.GamesMainConfig
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import gameplay.GameStateReader
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameKind
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import io.reactivex.Observable
import io.reactivex.Single
import app.bet2.BetLimits
import app.bet2.Bonus
import games.limits.GamesRepository
import games.limits.LimitsRepository
import common.model.GameInfo
import com.melvorix.torsaria.features.common.models.factors.FactorsRequest as GameRequest

class GamesRepositoryImpl(
    private val gamesDataSource: GameState,
    private val appSettingsManager: GameInfo,
    private val gameTypeDataSource: GameTypeDataSource,
    private val torsaRiaDataSource: GamesInfoDataSource,
    private val torsaRiaRemoteDataSource: GamesRepository,
    private val limitsRemoteDataSource: LimitsRepository,
    private val configLocalDataSource: GamesMainConfig,
    private val gamesActionsDataSource: GamesActionsDataSource,
    private val gameBetLimitsMapper: BetLimitsMapper,
    private val gamesActionMapper: GameActionMapper,
    private val gamesPreferences: GamePreferences,
) : GameStateReader {

    // Virtual games are left out unless the config enables them
    private fun filterGamesPreview(gamesPreviewResult: GameCatalog) =
        if (!configLocalDataSource.isFilterEnabled)
            /**
             * When isFilterEnabled is false, games whose gameType is TorsaRiaTypeWeb are removed
             * and the categories are kept. When it is true, the catalog passes through unchanged.
             */
            GameCatalog(
                gamesPreviewResult.games.filterNot { it.gameType is GameKind.TorsaRiaTypeWeb },
                gamesPreviewResult.categories
            ) else gamesPreviewResult

    /**
     * first throws NoSuchElementException when no game has this id, which fails the Single
     * returned by loadEvent.
     */
    private fun findGameById(id: Int, games: List<Game>): Game =
        games.first { it.gameId == id }

    /**
     * The list is emitted before the flag is cleared, so the subject already has a value when the
     * flag drops and shouldLoad stays false.
     */
    private fun onGameActionsLoaded(games: List<GameAction>) {
        gamesActionsDataSource.emitGameActions(games)
        gamesActionsDataSource.setLoading(false)
    }

    /**
     * onError replaces the subject, so hasValue is false again. With the flag cleared, the next
     * loadGameList call sends a new request.
     */
    private fun onGameActionsError(th: Throwable) {
        gamesActionsDataSource.onError(th)
        gamesActionsDataSource.setLoading(false)
    }

    /**
     * Sends the event type, extra info, sport id and group id from GameInfo, then unwraps and maps
     * the result. Caching is left to the caller.
     */
    private fun getRemoteGameActions(): Single<List<GameAction>> =
        torsaRiaRemoteDataSource
            .loadGamesActions(
                appSettingsManager.eventType,
                appSettingsManager.extraInfo,
                appSettingsManager.sportId,
                appSettingsManager.groupId
            )
            .map { it.extractValue() }
            .map(gamesActionMapper::mapList)

    // Cached catalog if present, otherwise loaded from the server and cached
    private fun getGamesPreviewObservable(): Observable<GameCatalog> =
        torsaRiaDataSource
            .observeGamesInfo()
            .switchIfEmpty(
                torsaRiaRemoteDataSource
                    .loadGamesPreview(
                        appSettingsManager.eventType,
                        appSettingsManager.extraInfo,
                        appSettingsManager.sportId,
                        appSettingsManager.groupId
                    )
                    .toObservable()
                    .map { it.extractValue() }
                    .map(::GameCatalog)
                    .map(this::filterGamesPreview)
                    .doOnNext(torsaRiaDataSource::setGamesInfo)
            )

    private fun saveBetLimits(betLimits: BetLimits) {
        gamesDataSource.betLimits = betLimits
    }

    /**
     * The value is stored inverted: setEnabled(true) makes lastRoundWon false, which isOpen then
     * returns.
     */
    override fun setEnabled(value: Boolean) {
        gamesDataSource.lastRoundWon = !value
    }

    /**
     * Stores activeItem, which getStake returns. setStake and getCurrency use the separate balance
     * field.
     */
    override fun setCurrency(activeItem: Balance) {
        gamesDataSource.activeItem = activeItem
    }

    /**
     * Adds a bonus id to those kept in GameState. setIndex removes one, and reset clears them all.
     */
    override fun setLevel(id: Int) {
        gamesDataSource.addBonusId(id)
    }

    override fun loadRecords(
        token: String,
        userId: Long,
        accountId: Long,
        hash: Int
    ): Single<BetLimits> {
        // The token and a request built from accountId, userId and hash are sent. On success, the
        // limits are also saved into GameState, so later readers see them without another call.
        return limitsRemoteDataSource
            .getLimits(token, GameRequest(accountId, userId, hash))
            .map { it.unwrap() }
            .map(gameBetLimitsMapper::mapBetLimits)
            .doOnSuccess(::saveBetLimits)
    }

    /**
     * The type goes into GameState and its game id into GameTypeDataSource, so both stay in step.
     */
    override fun setType(type: GameType) {
        gamesDataSource.type = type
        gameTypeDataSource.setGameType(type.getGameId())
    }

    override fun loadEvent(id: Int): Single<Game> {
        // Takes the first catalog emitted from the cache or the network. A network error or an
        // unknown id fails the Single.
        return getGamesPreviewObservable()
            .map(GameCatalog::games)
            .firstOrError()
            .map { findGameById(id, it) }
    }

    override fun loadGameList(): Single<List<GameAction>> {
        // A cached list is returned directly. Otherwise, if no load is running, a request is
        // started; if one is running, the method waits for the first list the subject emits.
        return gamesActionsDataSource.getCurrentGameActions()
            .switchIfEmpty(
                if (gamesActionsDataSource.shouldLoad()) {
                    // This runs when loadGameList is called, while the Single is being built
                    // rather than when it is subscribed. The flag stays set until
                    // onGameActionsLoaded or onGameActionsError clears it.
                    gamesActionsDataSource.setLoading(true)
                    getRemoteGameActions()
                        .doOnSuccess(::onGameActionsLoaded)
                        .doOnError(::onGameActionsError)
                } else gamesActionsDataSource.observeGameActions().firstOrError()
            )
    }

    /**
     * Resets the whole GameState, whereas reset only clears the bonus ids.
     */
    override fun clear() {
        gamesDataSource.reset()
    }

    /**
     * Reads the same preference that setHighlighted writes.
     */
    override fun isActive(): Boolean =
        gamesPreferences.shouldShowGameNotFinishedDialog()

    override fun setStake(balance: Balance) {
        gamesDataSource.balance = balance
    }

    /**
     * Returns the loading flag written by setReady.
     */
    override fun isSelected(): Boolean =
        gamesDataSource.loading

    /**
     * Throws BalanceNotExistException with -1 when setCurrency has not stored an activeItem.
     */
    override fun getStake(): Balance = gamesDataSource.activeItem ?: throw BalanceNotExistException(-1L)

    override fun setReady(loading: Boolean) {
        gamesDataSource.loading = loading
    }

    override fun isOpen(): Boolean =
        gamesDataSource.lastRoundWon

    override fun reset() {
        gamesDataSource.clearBonusIds()
    }

    override fun setHighlighted(value: Boolean) {
        gamesPreferences.setShowGameNotFinishedDialog(value)
    }

    override fun setEvent(luckyWheelBonus: Bonus) {
        gamesDataSource.luckyWheelBonus = luckyWheelBonus
    }

    /**
     * Throws BalanceNotExistException with -1 when setStake has not stored a balance.
     */
    override fun getCurrency(): Balance = gamesDataSource.balance ?: throw BalanceNotExistException(-1L)

    override fun getEvent(): Bonus = gamesDataSource.luckyWheelBonus

    /**
     * Removes a bonus id from GameState, undoing setLevel for that id.
     */
    override fun setIndex(levelId: Int) {
        gamesDataSource.removeBonusId(levelId)
    }
}
