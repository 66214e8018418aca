/*
 * Sends create, state-check and action requests for the roulette game through a service fetched
 * from the generator on each call, and unwraps every response. Each successful response stores its
 * game id and action number. makeAction therefore sends the game and step of the last state seen,
 * so a game should be created or fetched before the first action. Language and server type are
 * read from the app settings for every request. A failed call leaves the stored values as they
 * were.
 */
package com.melvorix.torsaria.features.russianroulette.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteGameState
import com.melvorix.torsaria.features.russianroulette.services.RusRouletteApiService

import io.reactivex.Single

class RusRouletteRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager) {
    /**
     * Shared by all three requests. It stays null until a create or state check succeeds.
     */
    private var gameId: kotlin.String? = null
    private var actionNumber: Int = 0

    fun createGame(token: kotlin.String, sum: Float, accountId: Long, bonus: LuckyWheelBonus?): Single<RusRouletteGameState> {
        // Without a bonus, id 0 and type NOTHING are sent.
        val bonusId = bonus?.bonusId ?: 0L
        val bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING
        return service()
                .createGame(token, BaseBonusRequest(
                        bet = sum, walletId = accountId,
                        bonus = bonusId, bonusType = bonusType,
                        lng = appSettingsManager.getUserAgent(),
                        whence = appSettingsManager.getServerType()))
                .map { it -> it.extractValue() }
                .doOnSuccess { gameState ->
                    this.gameId = gameState.gameId
                    // Overwrites any game stored earlier, so later actions target this new game.
                    this.actionNumber = gameState.actionNumber
                }
    }

    fun currentGame(token: kotlin.String): Single<RusRouletteGameState> {
        return service()
                .checkGameState(token, BaseRequest(
                        lng = appSettingsManager.getUserAgent(),
                        whence = appSettingsManager.getServerType()))
                .map { it -> it.extractValue() }
                .doOnSuccess { gameState ->
                    this.gameId = gameState.gameId
                    // Resynchronizes the stored game and step with what the server reports, for
                    // example when resuming a game.
                    this.actionNumber = gameState.actionNumber
                }
    }

    /**
     * The step sent is the action number stored from the previous response. The reply's number
     * then replaces it for the next call.
     */
    fun makeAction(token: kotlin.String, choice: Int): Single<RusRouletteGameState> {
        return service()
                .makeAction(token, BaseActionRequest(
                        actionStep = actionNumber,
                        choicePosition = choice,
                        gameId = gameId,
                        language = appSettingsManager.getUserAgent(),
                        whence = appSettingsManager.getServerType()))
                .map { it -> it.extractValue() }
                .doOnSuccess { gameState ->
                    this.gameId = gameState.gameId
                    // Storing the reply's number keeps the next action's step in line with the
                    // server.
                    this.actionNumber = gameState.actionNumber
                }
    }

    /**
     * A lambda, so each service() call asks the generator again rather than caching one instance.
     */
    private val service: () -> RusRouletteApiService = {
        gamesServiceGenerator.getRusRouletteApiService()
    }
}
