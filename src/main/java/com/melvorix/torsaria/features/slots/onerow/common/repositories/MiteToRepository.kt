/*
 * Sends a one-row slot bet to the games service and returns the result as a Single of
 * ScratchCombinationResponse.
 */
package com.melvorix.torsaria.features.slots.onerow.common.repositories

import app.bet2.Bonus
import app.galrorel.model.ScratchCombinationResponse
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.onerow.common.services.MiteToApiService
import games.BonusBetRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class MiteToRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * The lambda asks the generator for the service on every call rather than keeping one
     * instance.
     */
    private val serviceProvider: () -> MiteToApiService = { gamesServiceGenerator.getMiteToApiService() }

    fun play(
        token: String,
        activeId: Long,
        sum: Float,
        bonus: Bonus?,
        type: TorsaRiaType
    ): Single<ScratchCombinationResponse> {
        // With no bonus, bonus id 0 is sent and the bonus type is derived from null. The game id
        // list holds exactly one entry taken from type. Each response passes through extractValue
        // before it reaches subscribers.
        return serviceProvider().postPlay(
            token,
            BonusBetRequest(
                listOf(type.getGameId()),
                bonus?.bonusId ?: 0,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                sum,
                activeId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }
    }
}
