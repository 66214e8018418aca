/*
 * Wraps the garage game's remote calls as RxJava Singles that run on the io scheduler. Every
 * request carries a one-element list with this repository's game id, plus the user agent and
 * server type from the settings manager. Each successful reply is mapped through extractValue, and
 * its action number is kept in readyItems. makeAction and takeMoney send that kept number, so they
 * follow a createGame or getCurrentGame that has succeeded.
 */
package com.melvorix.torsaria.features.leftright.common.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import app.games.model2.GameStateResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import games.BonusBetRequest
import games.ChoiceStepRequest
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.leftright.common.models.GarageAction
import com.melvorix.torsaria.features.leftright.common.services.GarageApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.melvorix.core.data.BonusTypeResponse

class GarageRepository(serviceGenerator: GamesServiceGenerator,
                       private val appSettingsManager: AppSettingsManager,
                       private val gameType: TorsaRiaType) {

    // action number of the last received game state
    private var readyItems = 0
    /**
     * Each request reads getGarageApiService() from the generator again.
     */
    private val serviceModule: () -> GarageApiService =
            { serviceGenerator.getGarageApiService() }

    /**
     * Called from doOnSuccess after subscribeOn(io), so readyItems is written off the caller's
     * thread.
     */
    private fun saveActionNumber(state: GameStateResponse) {
        readyItems = state.actionNumber
    }

    /**
     * A null bonus sends bonus id 0 and type NOTHING. Otherwise the type is matched by enum
     * constant name, so a bonus type whose name has no equal in BonusTypeResponse also falls back
     * to NOTHING.
     */
    fun createGame(token: String, sum: Float, coupon: Long, bonus: LuckyWheelBonus?): Single<GameStateResponse> {
        return serviceModule().createGame(token, BonusBetRequest(listOf(gameType.getGameId()),
                bonus?.bonusId ?: 0L,
                BonusTypeResponse.values().find { it.name == bonus?.bonusType?.name } ?: BonusTypeResponse.NOTHING, sum,
                coupon, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map { it.extractValue() }.doOnSuccess { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the action number from the last received state along with the action's code. Before
     * any state has arrived, that number is 0.
     */
    fun makeAction(token: String, action: GarageAction): Single<GameStateResponse> {
        return serviceModule().makeAction(token, ChoiceStepRequest(listOf(gameType.getGameId()), readyItems,
                action.getCode(), null, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map { it.extractValue() }.doOnSuccess { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Builds the same step request as makeAction, but with choice code 0 in place of an action
     * code.
     */
    fun takeMoney(token: String): Single<GameStateResponse> {
        return serviceModule().takeMoney(token, ChoiceStepRequest(listOf(gameType.getGameId()), readyItems,
                0, null, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map { it.extractValue() }.doOnSuccess { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends action number 0 and code 0. The returned state overwrites the kept action number, so
     * later steps continue from the server's count.
     */
    fun getCurrentGame(token: String): Single<GameStateResponse> {
        return serviceModule().getCurrentGame(token, ChoiceStepRequest(listOf(gameType.getGameId()), 0,
                0, null, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map { it.extractValue() }.doOnSuccess { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }
}
