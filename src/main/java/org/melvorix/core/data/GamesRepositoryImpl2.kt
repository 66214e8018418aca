/*
 * Serves game data by combining remote bonus and game-preview calls with an in-memory game-state
 * store (gamesDataSource) and persisted preferences (gamesPreferences). Bonus lists are fetched
 * either as RxJava Singles or as coroutines on the IO dispatcher, mapped by bonusMapper, and
 * written back into gamesDataSource, which then acts as their cache. Game previews are filtered
 * against the bets config and cached in dataSource. Most other members forward one read or write
 * to gamesDataSource. Fast-bet amounts are written to both preferences and memory, and are
 * restored from preferences when memory holds 0.0.
 */
package org.melvorix.core.data

import app.bet2.AutoSpinAmount
import app.bet2.BetLimits
import app.bet2.BetType
import app.bet2.Bonus
import app.bet2.GameCommand
import app.bet2.GameStatus
import app.network2.ServiceGenerator
import app.response.BaseResponse
import balance.Balance
import bw.b
import com.melvorix.onexuser.domain.managers.UserManager
import config.ConfigLocalDataSource
import coroutines.dispatchers.CoroutineDispatchers
import games.Game
import kotlinx.coroutines.withContext
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.core.data.factors.LimitsApi
import repository.GamesRepository
import common.model.GameInfo as AppSettingsManager
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

class GamesRepositoryImpl2(
    private val gamesDataSource: GamesDataSource,
    private val gameBetLimitsMapper: GameBetLimitsMapper,
    private val bonusMapper: LuckyWheelBonusesMapper,
    private val gamesActionMapper: GamesActionMapper,
    private val gamesPreferences: GamesPreferences,
    private val appSettingsManager: AppSettingsManager,
    private val dataSource: GamesInfoDataSource,
    private val gamesActionsDataSource: GamesActionsDataSource,
    private val gameTypeDataSource: GameTypeDataSource,
    private val configLocalDataSource: ConfigLocalDataSource,
    private val userManager: UserManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    serviceGenerator: ServiceGenerator
) : GamesRepository {

    /**
     * Stateless single instance passed to userManager.withTokenSingle; it wraps the token
     * unchanged, so the resulting Single emits the raw token string.
     */
    private object TokenToJustMapper : (String) -> Single<String> {
        override fun invoke(token: String): Single<String> {
            return Single.just(token)
        }
    }

    /**
     * getApi asks serviceGenerator for the service again on every call; nothing is cached in this
     * class.
     */
    private class TorsaRiaApiProvider(private val serviceGenerator: ServiceGenerator) {

        fun getApi(): TorsaRiaApi {
            return serviceGenerator.getService(TorsaRiaApi::class)
        }
    }

    private val torsaRiaApiProvider = TorsaRiaApiProvider(serviceGenerator)

    private class LimitsApiProvider(private val serviceGenerator: ServiceGenerator) {

        fun getApi(): LimitsApi {
            return serviceGenerator.getService(LimitsApi::class)
        }
    }

    private val limitsApiProvider = LimitsApiProvider(serviceGenerator)

    /**
     * Runs during construction, after the two providers declared above but before
     * gamesTelvaLioProvider is initialized. It touches only constructor properties: it copies the
     * persisted auto-spin amount into the in-memory spin count.
     */
    init {
        setBetMode(getBetMode())
    }

    private class GamesTelvaLioProvider(private val serviceGenerator: ServiceGenerator) {

        fun getApi(): GamesTelvaLio {
            return serviceGenerator.getService(GamesTelvaLio::class)
        }
    }

    private val gamesTelvaLioProvider = GamesTelvaLioProvider(serviceGenerator)

    /**
     * Unwraps the response, maps it to bonuses, then stores them. doAfterSuccess runs only on
     * success, so an error from the call or from unwrap reaches the subscriber and leaves the
     * stored list untouched.
     */
    private fun requestBonuses(
        token: String,
        gameId: Int,
        extraInfo: String,
        eventType: Int
    ): Single<List<Bonus>> {
            return gamesTelvaLioProvider.getApi().getBonuses(token, GamesByIdsRequest(listOf(gameId), extraInfo, eventType))
                .map(BaseResponse<LuckyWheelBonusesResponse>::unwrap)
                .map { it: LuckyWheelBonusesResponse -> mapBonuses(it) }
                .doAfterSuccess { it: List<Bonus> -> saveBonuses(it) }
    }

    private fun mapBonuses(response: LuckyWheelBonusesResponse): List<Bonus> {
        return bonusMapper.map(response)
    }

    private fun saveBonuses(list: List<Bonus>) {
        return gamesDataSource.setGameBonusList(list)
    }

    /**
     * When force is true the cache is skipped. Otherwise the cached bonus source is used, and the
     * network request serves only as a fallback when that source completes without emitting. The
     * extra-info and event-type arguments are read as soon as this method runs, even in the cached
     * branch.
     */
    override fun loadHistory(token: String, gameId: Int, force: Boolean): Single<List<Bonus>> {
        return if (force) {
                requestBonuses(token, gameId, appSettingsManager.getExtraInfo(), appSettingsManager.getEventType())
            } else {
                gamesDataSource.getGameBonusObservable().switchIfEmpty(
                    requestBonuses(token, gameId, appSettingsManager.getExtraInfo(), appSettingsManager.getEventType())
                )
            }
    }

    /**
     * Coroutine counterpart of loadHistory. It runs on the IO dispatcher, and an empty cached list
     * counts as no cache, so it triggers a fetch. blockingGet holds the IO thread until the user
     * manager emits a token, and rethrows if the token Single fails.
     */
    override suspend fun loadEvents(gameId: Int, forceUpdate: Boolean): List<Bonus> {
        return withContext(coroutineDispatchers.ioDispatcher) {
            if (!forceUpdate && gamesDataSource.getGames().isNotEmpty()) {
                gamesDataSource.getGames()
            } else {
                val token = userManager.withTokenSingle(TokenToJustMapper).blockingGet()
                getBonusesAndSaveNew(
                    token,
                    gameId,
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.getEventType()
                )
            }
        }
    }

    /**
     * Returns the last stored preview when present. Otherwise it fetches one, and the fetch stores
     * its result, so later calls reuse it until dataSource's stored value changes.
     */
    private suspend fun loadCachedGames(): GamesPreviewResult {
        return dataSource.getLastGamesInfo()
            ?: getTorsaRiaPreviewRemote()
    }

    private suspend fun getTorsaRiaPreviewRemote(): GamesPreviewResult {
        return withContext(coroutineDispatchers.ioDispatcher) {
                val api = torsaRiaApiProvider.getApi()
                val response = api.getGamesPreviewNew(
                    appSettingsManager.getEventType(),
                    appSettingsManager.getExtraInfo(),
                    appSettingsManager.getSportId(),
                    appSettingsManager.getGroupId()
                )
                // extractValue gives the categories; the games list starts empty here and stays
                // that way through the filtering below.
                var categories = GamesPreviewResult(response.extractValue())
                // Hidden game types are dropped unless the bets config enables them
                if (!configLocalDataSource.getBetsConfig().isEnabled()) {
                    // Only categories are filtered; the games list is carried over as-is.
                    categories = GamesPreviewResult(categories.getCategories().filterNot {
                            it.getGameType() is GameType2.TorsaRiaTypeWeb
                    }, categories.getGames())
                }
                // The filtered result is what gets cached, so cached previews already reflect the
                // bets config at fetch time.
                dataSource.setLastGamesInfo(categories)
                categories
            }
    }

    /**
     * Same request and mapping as requestBonuses, but suspending. The mapped list is stored before
     * it is returned, so gamesDataSource.getGames sees it on the next loadEvents call.
     */
    private suspend fun getBonusesAndSaveNew(
        token: String,
        gameId: Int,
        extraInfo: String,
        eventType: Int
    ): List<Bonus> {
        return withContext(coroutineDispatchers.ioDispatcher) {
                val response = gamesTelvaLioProvider.getApi().getBonusesNew(
                    token,
                    GamesByIdsRequest(listOf(gameId), extraInfo, eventType)
                )
                val bonuses = bonusMapper.map(response.unwrap())
                gamesDataSource.setGameBonusList(bonuses)
                bonuses
            }
    }

    override fun isFastBetEnabled(): Boolean {
        return gamesDataSource.isFastBetEnabled()
    }

    override fun getItems(): List<BetType> {
        return gamesDataSource.getItems()
    }

    override fun isTurboEnabled(): Boolean {
        return gamesDataSource.isTurboEnabled()
    }

    override fun isSoundMuted(): Boolean {
        return gamesDataSource.isSoundMuted()
    }

    override fun getBonusIds(): List<Int> {
        return gamesDataSource.getBonusIds()
    }

    override fun getGameState() : GameStatus {
        return gamesDataSource.getGameState()
    }

    override fun isFreeRound(): Boolean {
        return gamesDataSource.isFreeRound()
    }

    override fun isAutoPlayActive(): Boolean {
        return gamesDataSource.isAutoPlayActive()
    }

    override fun getCommandSubject(): Observable<GameCommand> {
        return gamesDataSource.getCommandSubject()
    }

    override fun getLastWinAmount(): Double {
        return gamesDataSource.getLastWinAmount()
    }

    override fun getAutoSpinCount(): Int {
        return gamesDataSource.getAutoSpinCount()
    }

    override fun isGameLocked(): Boolean {
        return gamesDataSource.isGameLocked()
    }

    /**
     * Reads the persisted setting, not the in-memory spin count that setBetMode changes.
     */
    override fun getBetMode(): AutoSpinAmount {
        return gamesPreferences.getAutoSpinAmount()
    }

    override fun getCurrencySymbol(): String {
        return gamesDataSource.getCurrencySymbol()
    }

    override fun getPendingWin(): Double {
        return gamesDataSource.getPendingWin()
    }

    override fun getTypeId(): Int {
        return gamesDataSource.getTypeId()
    }

    override fun shouldShowGameNotFinishedDialog(): Boolean {
        return gamesPreferences.shouldShowGameNotFinishedDialog()
    }

    override fun isBonusAvailable(): Boolean {
        return gamesDataSource.isBonusAvailable()
    }

    override fun isLoading(): Boolean {
        return gamesDataSource.isLoading()
    }

    override fun getActiveItem(): Balance {
        return gamesDataSource.getActiveItem()
    }

    override fun isLastRoundWon(): Boolean {
        return gamesDataSource.isLastRoundWon()
    }

    override fun setLuckyWheelBonus(luckyWheelBonus: Bonus) {
        return gamesDataSource.setLuckyWheelBonus(luckyWheelBonus)
    }

    override fun getLuckyWheelBonus() : Bonus {
        return gamesDataSource.getLuckyWheelBonus()
    }

    override fun getBalance(): Balance {
        return gamesDataSource.getBalance()
    }

    override fun isEnabled(): Boolean {
        return gamesDataSource.isEnabled()
    }

    override fun isMultiBet(): Boolean {
        return gamesDataSource.isMultiBet()
    }

    override fun isRoundComplete(): Boolean {
        return gamesDataSource.isRoundComplete()
    }

    override fun postCommand(command: GameCommand) {
        return gamesDataSource.postCommand(command)
    }

    override fun getBetLimits(): BetLimits {
        return gamesDataSource.getBetLimits()
    }

    override fun isAnimating(): Boolean {
        return gamesDataSource.isAnimating()
    }

    override fun getType(): GameType {
        return gamesDataSource.getType()
    }

    /**
     * Searches the cached preview categories. first throws NoSuchElementException when no category
     * has this gameId, and a stale cache can cause that for games added after the preview was
     * stored.
     */
    override suspend fun awaitRoundResult(gameId: Int): Game {
        return loadCachedGames().getCategories()
            .first { it.getGameId() == gameId }
    }

    override suspend fun awaitBetResult(gameId: Int): GameType2 {
        return GameType2.fromGameId(gameId)
    }

    override fun setAnimate(value: Boolean) {
        gamesDataSource.setAnimating(value)
    }

    override fun setAutoSpinMode(value: Boolean) {
        gamesDataSource.setPaused(value)
    }

    /**
     * Stores the first fast-bet slot for this id in both preferences and memory, so getWinAmount
     * returns it now and after memory is reset.
     */
    override fun setBalance(amount: Double, id: Long) {
        gamesPreferences.setFirstFastBet(id, amount)
        gamesDataSource.setFirstBetAmount(id, amount)
    }

    /**
     * Memory value 0.0 counts as not loaded. For example, memory 0.0 and preference 2.5 copies 2.5
     * into memory and returns it. If the preference is also 0.0, the result is 0.0 and the lookup
     * repeats on every call.
     */
    override fun getWinAmount(gameId: Long): Double {
        if (gamesDataSource.getFirstBetFastBet(gameId) == 0.0) {
            gamesDataSource.setFirstBetAmount(gameId, gamesPreferences.getFirstFastBet(gameId))
        }
        return gamesDataSource.getFirstBetFastBet(gameId)
    }

    /**
     * Same lazy restore as getWinAmount, for the second fast-bet slot that setPayout writes.
     */
    override fun getOdds(gameId: Long): Double {
        if (gamesDataSource.getSecondBetFastBet(gameId) == 0.0) {
            gamesDataSource.setSecondBetAmount(gameId, gamesPreferences.getSecondFastBet(gameId))
        }
        return gamesDataSource.getSecondBetFastBet(gameId)
    }

    /**
     * Same lazy restore, for the third fast-bet slot that setThirdFastBet writes.
     */
    override fun getBetAmount(gameId: Long): Double {
        if (gamesDataSource.getThirdBetFastBet(gameId) == 0.0) {
            gamesDataSource.setThirdBetAmount(gameId, gamesPreferences.getThirdFastBet(gameId))
        }
        return gamesDataSource.getThirdBetFastBet(gameId)
    }

    /**
     * Maps the enum to a spin count: 5, 10, 25 or 50, and -1 for endless. The when is exhaustive,
     * so a new enum constant fails to compile until it is mapped here. Only the in-memory count
     * changes; nothing is persisted.
     */
    override fun setBetMode(amount: AutoSpinAmount) {
        val value = when (amount) {
            AutoSpinAmount.AUTOSPIN_5 -> 5
            AutoSpinAmount.AUTOSPIN_10 -> 10
            AutoSpinAmount.AUTOSPIN_25 -> 25
            AutoSpinAmount.AUTOSPIN_50 -> 50
            AutoSpinAmount.AUTOSPIN_ENDLESS -> -1
        }
        gamesDataSource.setAutoSpinCount(value)
    }

    /**
     * Persists the choice first and then applies it, so getBetMode and the in-memory count agree
     * afterwards.
     */
    override fun setBetModeDefault(amount: AutoSpinAmount) {
        gamesPreferences.setAutoSpinAmount(amount)
        setBetMode(amount)
    }

    /**
     * Sets the enabled flag that isEnabled reads back.
     */
    override fun setBonusAllow(value: Boolean) {
        gamesDataSource.setEnabled(value)
    }

    /**
     * Sets the flag that isAutoPlayActive reads back.
     */
    override fun setBonusVisible(value: Boolean) {
        gamesDataSource.setAutoPlayActive(value)
    }

    override fun setCurrencySymbol(currencySymbol: String) {
        gamesDataSource.setCurrencySymbol(currencySymbol)
    }

    override fun setBetLimits(betLimits: BetLimits) {
        gamesDataSource.setBetLimits(betLimits)
    }

    override fun setBlock(value: Boolean) {
        gamesDataSource.setGameLocked(value)
    }

    /**
     * Adds to the id list returned by getBonusIds; stop clears that list.
     */
    override fun setBonusLevel(level: Int) {
        gamesDataSource.addBonusId(level)
    }

    override fun clear() {
        gamesDataSource.reset()
    }

    override fun setCurrency(activeItem: Balance) {
        gamesDataSource.setActiveItem(activeItem)
    }

    override fun setDontShowAgain(value: Boolean) {
        gamesPreferences.setShowGameNotFinishedDialog(value)
    }

    override fun setEnableTurbo(value: Boolean) {
        gamesDataSource.setTurboEnabled(value)
    }

    override fun setEnableQuickBet(value: Boolean) {
        gamesDataSource.setFastBetEnabled(value)
    }

    /**
     * Stores the inverse: passing true makes isLastRoundWon return false.
     */
    override fun setEndedRound(value: Boolean) {
        gamesDataSource.setLastRoundWon(!value)
    }

    /**
     * Forwards to the store's first-round flag.
     */
    override fun setLast(value: Boolean) {
        gamesDataSource.setFirstRound(value)
    }

    override fun setLoading(value: Boolean) {
        gamesDataSource.setLoading(value)
    }

    /**
     * Writes the amount that getLastWinAmount reads back.
     */
    override fun setMaxBet(amount: Double) {
        gamesDataSource.setLastWinAmount(amount)
    }

    /**
     * Writes the amount that getPendingWin reads back.
     */
    override fun setMinBet(amount: Double) {
        gamesDataSource.setPendingWin(amount)
    }

    override fun setMute(value: Boolean) {
        gamesDataSource.setSoundMuted(value)
    }

    /**
     * Sets the flag that isMultiBet reads back, not the sound flag that setMute controls.
     */
    override fun setMuteSound(value: Boolean) {
        gamesDataSource.setMultiBet(value)
    }

    /**
     * Stores the second fast-bet slot in preferences and memory; getOdds reads it back.
     */
    override fun setPayout(amount: Double, id: Long) {
        gamesPreferences.setSecondFastBet(id, amount)
        gamesDataSource.setSecondBetAmount(id, amount)
    }

    /**
     * Stores the third fast-bet slot in preferences and memory; getBetAmount reads it back.
     */
    override fun setThirdFastBet(amount: Double, id: Long) {
        gamesPreferences.setThirdFastBet(id, amount)
        gamesDataSource.setThirdBetAmount(id, amount)
    }

    /**
     * Sets the flag that isFreeRound reads back.
     */
    override fun setPending(value: Boolean) {
        gamesDataSource.setFreeRound(value)
    }

    /**
     * Sets the flag that isRoundComplete reads back.
     */
    override fun setPendingTransition(value: Boolean) {
        gamesDataSource.setRoundComplete(value)
    }

    override fun setStake(balance: Balance) {
        gamesDataSource.setBalance(balance)
    }

    override fun setRoundStatus(gameState: GameStatus) {
        gamesDataSource.setGameState(gameState)
    }

    /**
     * Updates the in-memory type and the type id in gameTypeDataSource together, so the two stores
     * agree on the current game.
     */
    override fun setType(type: GameType) {
        gamesDataSource.setType(type)
        gameTypeDataSource.setGameType(type.getGameId())
    }

    /**
     * Delegates to the store's decrementRound.
     */
    override fun startAnimation() {
        gamesDataSource.decrementRound()
    }

    /**
     * Empties the bonus id list filled by setBonusLevel; the other state stays as it is, unlike
     * clear.
     */
    override fun stop() {
        gamesDataSource.clearBonusIds()
    }
}
