/*
 * Starts a spin for any three-row slot game chosen by TorsaRiaType. The game id is derived from
 * the type and sent with the bet, account and optional bonus. The user agent and server type come
 * from app settings. The reply is unwrapped with extractValue inside an RxJava 2 Single.
 */
package com.melvorix.torsaria.features.slots.threerow.common.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.threerow.common.models.GardeDexRequest
import com.melvorix.torsaria.features.slots.threerow.common.models.GardeDexResponse
import com.melvorix.torsaria.features.slots.threerow.common.services.GardeDexApiService
import io.reactivex.Single

class GardeDexRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * A lambda, so getGardeDexApiService() is called again for every play request.
     */
    private val service: () -> GardeDexApiService = { gamesServiceGenerator.getGardeDexApiService() }

    /**
     * A null bonus is sent as bonus id 0 with bonus type NOTHING, so callers do not need to build
     * an empty bonus.
     */
    fun play(
        token: String, accountId: Long, betSum: Float,
        bonus: LuckyWheelBonus?, type: TorsaRiaType
    ): Single<GardeDexResponse> {
        val id = type.getGameId()
        // The game id is used twice: once as the GT field and once as the only element of
        // additionalInfo.
        return service.invoke().startPlay(
            token, GardeDexRequest(
                id,
                listOf(id),
                betSum,
                bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                accountId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }
    }
}
