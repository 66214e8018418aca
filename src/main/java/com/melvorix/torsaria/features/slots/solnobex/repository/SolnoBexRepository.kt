/*
 * Sends one spin to the game service and returns its outcome as a SolnoBexResult stream.
 * applyGame2 wraps the stake, bonus and app settings into a SolnoBexRequest and posts it with the
 * token. It then unwraps the payload through extractValue and converts it. An exception in either
 * map, such as BadDataResponseException for a missing grid, reaches subscribers as onError.
 */
package com.melvorix.torsaria.features.slots.solnobex.repository

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexRequest
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexResponse
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexResult
import com.melvorix.torsaria.features.slots.solnobex.util.toSolnoBexResult
import rx.Observable

class SolnoBexRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager
) {

    /**
     * This is a lambda, so getSolnoBexService is called again on every applyGame2 call rather than
     * once at construction.
     */
    private val service = { gamesServiceGenerator.getSolnoBexService() }

    fun applyGame2(
            token: String,
            activeId: Long,
            sum: Float,
            bonusId: Long,
            bonusType: LuckyWheelBonusType
    ): Observable<SolnoBexResult> {
        return service().applyGame(
                token = token, body = SolnoBexRequest(
                bonusType = bonusType,
                bonusId = bonusId,
                sum = sum,
                language = appSettingsManager.getUserAgent(),
                activeId = activeId,
                serverType = appSettingsManager.getServerType()
        )
        )
                .map(GamesBaseResponse<SolnoBexResponse>::extractValue)
                .map { it.toSolnoBexResult() }
    }
}
