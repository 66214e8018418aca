/*
 * Sends one round of the game to the server and returns only the game's own reply. Each play
 * builds a request from the bet, bonus, stake and active id plus the user agent and server type
 * from settings. The wrapped reply is then mapped through extractValue.
 */
package com.melvorix.torsaria.features.altarex.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.altarex.models.AltaRexChoice
import com.melvorix.torsaria.features.altarex.models.AltaRexResponse

import rx.Observable

class AltaRexRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val settingsManager: AppSettingsManager
) {

    /**
     * Kept as a lambda, so getAltaRexApiService is called again on every play rather than once.
     */
    private val serviceProvider = { gamesServiceGenerator.getAltaRexApiService() }

    /**
     * A null bonus is sent as id 0 with type NOTHING. The bet goes as a one-element list holding
     * its integer value, e.g. RED as [5].
     */
    fun play(
        token: String,
        sum: Float,
        choice: AltaRexChoice,
        activeId: Long,
        bonus: LuckyWheelBonus?
    ): Observable<AltaRexResponse> =
        serviceProvider().play(
            token,
            BaseBonusRequest(
                listOf(choice.value),
                bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                sum,
                activeId,
                settingsManager.getUserAgent(),
                settingsManager.getServerType()
            )
        )
            .map(GamesBaseResponse<AltaRexResponse>::extractValue)
}
