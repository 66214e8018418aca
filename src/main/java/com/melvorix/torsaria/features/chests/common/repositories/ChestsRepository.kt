/*
 * Sends a chests bet through the games API service and turns the reply into a CasinoChestsResult.
 * The request carries the game id and choice, an optional bonus, the stake, the active id and the
 * app settings. The reply's value is extracted and then mapped to the result.
 */
package com.melvorix.torsaria.features.chests.common.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import games.BonusBetRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.chests.common.models.CasinoChestsResult
import com.melvorix.torsaria.features.chests.common.services.ChestsApiService
import io.reactivex.Single

class ChestsRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager
) {

    /**
     * A lambda, so each play call fetches the service from the generator anew rather than holding
     * one instance.
     */
    private val service: () -> ChestsApiService = { gamesServiceGenerator.getChestsApiService() }

    fun play(
        token: String,
        choice: Int,
        activeId: Long,
        betSum: Float,
        bonus: LuckyWheelBonus?,
        type: TorsaRiaType
    ): Single<CasinoChestsResult> {
        // Without a bonus, the request sends bonus id 0 and type NOTHING.
        return service().startPlay(token,
            BonusBetRequest(listOf(type.getGameId(), choice),
                bonus?.bonusId ?: 0,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                betSum,
                activeId,
                appSettingsManager.userAgent,
                appSettingsManager.serverType
            )
        )
                .map { it.extractValue() }
                .map(::CasinoChestsResult)
    }
}
