/*
 * Wraps the Odyssey game service in three calls: load the active game, send an action, and place a
 * bet. Each call takes a token and returns an Rx Single whose response goes through extractValue
 * and toGameData to become an OdysseyGame. Action and bet requests also carry the user agent and
 * server type from the settings manager.
 */
package com.melvorix.torsaria.features.odyssey.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.odyssey.models.OdysseyGame
import com.melvorix.torsaria.features.odyssey.models.toGameData
import com.melvorix.torsaria.features.odyssey.services.OdysseyService
import rx.Single

class OdysseyRepository(gamesServiceGenerator: GamesServiceGenerator,
                        private val appSettingsManager: AppSettingsManager) {
    /**
     * getOdysseyService runs on the first read of service, not in the constructor. Kotlin's
     * default lazy is synchronized, so the service is created once.
     */
    private val serviceLazy: Lazy<OdysseyService> = lazy { gamesServiceGenerator.getOdysseyService() }

    fun getActiveGame(token: String): Single<OdysseyGame> {
        return service.getActiveGame(token).map { it.extractValue().toGameData() }
    }

    fun makeAction(token: String, action: Int, choice: List<Int>): Single<OdysseyGame> {
        return service.makeAction(token, BaseActionRequest(choice,
                action,
                language = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()))
                .map { it.extractValue().toGameData() }
    }

    fun makeBet(token: String, betSum: Long, coef: Float, bonus: LuckyWheelBonus?): Single<OdysseyGame> {
        // Without a bonus, the request sends bonus id 0 and type NOTHING, and a bet always sends
        // an empty choice list.
        return service.makeBet(token, BaseBonusRequest(emptyList(), bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING, coef, betSum,
                lng = appSettingsManager.getUserAgent(), whence = appSettingsManager.getServerType()))
                .map { it.extractValue().toGameData() }
    }

    private val service: OdysseyService get() = serviceLazy.value
}
