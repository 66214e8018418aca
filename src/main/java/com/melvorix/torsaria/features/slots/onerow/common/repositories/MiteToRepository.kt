package com.melvorix.torsaria.features.slots.onerow.common.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.onerow.common.models.MiteToResponse
import com.melvorix.torsaria.features.slots.onerow.common.services.MiteToApiService

import rx.Observable

class MiteToRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * The service is fetched on each call rather than captured at construction.
     */
    private val serviceProvider: () -> MiteToApiService = { gamesServiceGenerator.miteToApiService }

    fun play(
        token: String,
        activeId: Long,
        sum: Float,
        bonus: LuckyWheelBonus?,
        type: TorsaRiaType
    ): Observable<MiteToResponse> {
        // With no bonus, id 0 and NOTHING are sent. The request names only this game's id.
        return serviceProvider().postPlay(
            token,
            BaseBonusRequest(
                listOf(type.getGameId()),
                bonus?.bonusId ?: 0,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                sum,
                activeId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }
    }
}
