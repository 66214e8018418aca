/*
 * Sends one Crown and Anchor bet to the games service and returns the game result. The mapper
 * turns the suits into rate entries. These go into a request with the bet sum and active id, plus
 * the user agent and server type from the app settings. The service reply is then unwrapped with
 * extractValue.
 */
package com.melvorix.torsaria.features.crownandanchor.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.crownandanchor.mappers.CrownAndAnchorMapper
import com.melvorix.torsaria.features.crownandanchor.models.requests.CrownAndAnchorRequest
import com.melvorix.torsaria.features.crownandanchor.models.responses.CrownAndAnchorResponse
import com.melvorix.torsaria.features.crownandanchor.views.Suit
import rx.Observable

class CrownAndAnchorRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Kept as a lambda, so the service is fetched from the generator on every applyGame call
     * rather than once at construction.
     */
    private val service = { gamesServiceGenerator.getCrownAndAnchorService() }

    fun applyGame(
        token: String,
        betSum: Float,
        activeId: Long,
        bonus: LuckyWheelBonus?,
        suits: List<Suit>
    ): Observable<CrownAndAnchorResponse> {
        return service().applyGames(
            token,
            CrownAndAnchorRequest(
                CrownAndAnchorMapper.toRateRequests(suits),
                betSum,
                bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                activeId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }
    }

}
