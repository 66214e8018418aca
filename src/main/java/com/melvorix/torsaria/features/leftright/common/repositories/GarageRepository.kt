package com.melvorix.torsaria.features.leftright.common.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.leftright.common.models.GarageAction
import com.melvorix.torsaria.features.leftright.common.models.GarageGameState
import com.melvorix.torsaria.features.leftright.common.services.GarageApiService

import rx.Observable
import rx.schedulers.Schedulers

class GarageRepository(serviceGenerator: GamesServiceGenerator,
                       private val appSettingsManager: AppSettingsManager,
                       private val gameType: TorsaRiaType) {

    // action number of the last received game state
    private var readyItems = 0
    /**
     * Each request reads garageApiService from the generator again.
     */
    private val serviceModule: () -> GarageApiService =
            { serviceGenerator.garageApiService }

    /**
     * Called from doOnNext after subscribeOn(io), so readyItems is written off the caller's
     * thread.
     */
    private fun saveActionNumber(state: GarageGameState) {
        readyItems = state.actionNumber
    }

    /**
     * Without a bonus, id 0 and NOTHING are sent. The returned action number is used by the next
     * action.
     */
    fun createGame(token: String, sum: Float, coupon: Long, bonus: LuckyWheelBonus?): Observable<GarageGameState> {
        return serviceModule().createGame(token, BaseBonusRequest(listOf(gameType.getGameId()),
                bonus?.bonusId ?: 0L, bonus?.bonusType ?: LuckyWheelBonusType.NOTHING, sum,
                coupon, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map(GamesBaseResponse<GarageGameState>::extractValue).doOnNext { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * The request, including readyItems, is built when this method is called, not on subscription.
     * Call it only after the previous state has arrived, or the old action number is sent.
     */
    fun makeAction(token: String, action: GarageAction): Observable<GarageGameState> {
        return serviceModule().makeAction(token, BaseActionRequest(listOf(gameType.getGameId()), readyItems,
                action.code, null, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map { it.extractValue() }.doOnNext { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends action code 0, with the action number from the last state.
     */
    fun takeMoney(token: String): Observable<GarageGameState> {
        return serviceModule().takeMoney(token, BaseActionRequest(listOf(gameType.getGameId()), readyItems,
                0, null, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map(GamesBaseResponse<GarageGameState>::extractValue).doOnNext { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Sends action number 0 and then stores the server's number, so this resets readyItems to
     * match the server.
     */
    fun getCurrentGame(token: String): Observable<GarageGameState> {
        return serviceModule().getCurrentGame(token, BaseActionRequest(listOf(gameType.getGameId()), 0,
                0, null, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map(GamesBaseResponse<GarageGameState>::extractValue).doOnNext { saveActionNumber(it) }
                .subscribeOn(Schedulers.io())
    }
}
