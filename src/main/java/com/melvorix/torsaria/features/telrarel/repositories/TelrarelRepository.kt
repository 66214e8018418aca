/*
 * Plays one round. It builds a bonus-aware request from the suit stakes and app settings, sends it
 * through the game API service, unwraps the reply and converts it into a TelrarelResult.
 * Exceptions thrown in either map step reach subscribers as errors of the returned Observable.
 */
package com.melvorix.torsaria.features.telrarel.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.telrarel.models.TelrarelResult
import com.melvorix.torsaria.features.telrarel.models.request.BetCardRequest
import com.melvorix.torsaria.features.telrarel.models.request.TelrarelRequest
import rx.Observable

class TelrarelRepository(
    private val gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Fetches the service again on every play call instead of keeping one instance.
     */
    private val serviceProvider = { gamesServiceGenerator.getTelrarelApiService() }

    fun play(
        token: String,
        betSum: Float,
        activeId: Long,
        bonus: LuckyWheelBonus?,
        listCards: List<BetCardRequest>
    ): Observable<TelrarelResult> {
        val service = serviceProvider.invoke()

        // With no bonus, bonusId falls back to 0 and bonusType to NOTHING. The second map throws
        // if list fields are missing.
        return service.createGame(
            token,
            TelrarelRequest(
                suitRates = listCards,
                betSum = betSum,
                bonusId = bonus?.bonusId ?: 0,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                activeId = activeId,
                lng = appSettingsManager.getUserAgent(),
                serverType = appSettingsManager.serverType
            )
        )
            .map { it.extractValue() }
            .map { TelrarelResult(it) }
    }
}
