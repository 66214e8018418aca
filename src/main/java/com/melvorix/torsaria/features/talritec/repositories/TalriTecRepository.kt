/*
 * Fetches the game's coefficients and sends play requests through the API service. Each request
 * carries the user agent and server type from the app settings. Both calls unwrap the
 * GamesBaseResponse with extractValue. Coefficients are then mapped into TalriTecFactors, while
 * play results are returned as they are.
 */
package com.melvorix.torsaria.features.talritec.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.talritec.models.TalriTecPlayResponse
import com.melvorix.torsaria.features.talritec.models.mappers.TalriTecFactors
import com.melvorix.torsaria.features.talritec.services.TalriTecApiService
import rx.Observable

class TalriTecRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * A lambda, so the service is fetched from the generator on every call rather than once at
     * construction.
     */
    private val service: () -> TalriTecApiService = { gamesServiceGenerator.getTalriTecApiService() }

    fun loadCoefficients(token: String): Observable<TalriTecFactors> {
        // The response is unwrapped before mapping, so a null events list fails in the
        // TalriTecFactors constructor and surfaces as an Observable error.
        return service().getCoeficients(
            token,
            BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType())
        )
            .map { it.extractValue() }
            .map { TalriTecFactors(it) }
    }

    fun play(
        token: String,
        activeId: Long,
        betSum: Float,
        firstChoice: Int,
        secondChoice: Int,
        bonus: LuckyWheelBonus?
    ): Observable<TalriTecPlayResponse> {
        // The two choices are sent as a list in this order: first, then second.
        val list = listOf(firstChoice, secondChoice)
        // Without a bonus, the request carries id 0 and type NOTHING.
        val bonusId = bonus?.bonusId ?: 0L
        val type = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING
        return service().postPlay(
            token,
            BaseBonusRequest(
                list,
                bonusId,
                type,
                betSum,
                activeId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        )
            .map(GamesBaseResponse<TalriTecPlayResponse>::extractValue)
    }
}
