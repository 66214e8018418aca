/*
 * Wraps the rock-paper-scissors API service. Each call builds a request from the token plus the
 * user agent and server type read from AppSettingsManager, sends it, and unwraps the response
 * payload with extractValue.
 */
package com.melvorix.torsaria.features.rockpaperscissors.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import rx.Observable

class RockPaperScissorsRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * A lambda, so the generator is asked for the service on every call instead of once when the
     * repository is built.
     */
    private val serviceProvider = { gamesServiceGenerator.getRockPaperScissorsApiService() }

    fun getCoef2(token: String): Observable<ArrayList<Float>> = serviceProvider().getCoef(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .map(GamesBaseResponse<ArrayList<Float>>::extractValue)

    fun postPlay2(
        token: String,
        coef: Float,
        activeId: Long,
        choice: Int,
        bonus: LuckyWheelBonus?
    ): Observable<UnderAndOverPlay> =
        serviceProvider().postPlay(token, BaseBonusRequest(listOf(choice), bonus?.bonusId
                ?: 0, bonus?.bonusType ?: LuckyWheelBonusType.NOTHING, coef, activeId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map(GamesBaseResponse<UnderAndOverPlay>::extractValue)
}
