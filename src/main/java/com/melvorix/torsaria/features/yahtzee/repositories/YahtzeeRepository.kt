package com.melvorix.torsaria.features.yahtzee.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.yahtzee.models.YahtzeeResult
import com.melvorix.torsaria.features.yahtzee.services.YahtzeeApiService
import rx.Observable

class YahtzeeRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * Each call asks gamesServiceGenerator again, so the service is obtained when a request is
     * made rather than when the repository is built.
     */
    private val serviceFactory: () -> YahtzeeApiService = {
        gamesServiceGenerator.getYahtzeeApiService()
    }

    fun getCoefficients(): Observable<List<Float>> {
        // The response wrapper is unwrapped by extractValue, so each emitted list holds only the
        // coefficients.
        return serviceFactory().getCoefs(BaseRequest(
            appSettingsManager.getUserAgent(),
            appSettingsManager.getServerType()
        ))
        .map { it.extractValue() }
    }

    fun playGame(
        token: String,
        sum: Long,
        factor: Float,
        bonus: LuckyWheelBonus?
    ): Observable<YahtzeeResult> {
        return serviceFactory()
            .playGame(
                token,
                BaseBonusRequest(
                    bonusId = bonus?.getBonusId() ?: 0L,
                    bonusType = bonus?.getBonusType() ?: LuckyWheelBonusType.NOTHING,
                    factor = factor,
                    sum = sum,
                    language = appSettingsManager.getUserAgent(),
                    serverId = appSettingsManager.getServerType()
                )
            )
            .map { it.extractValue() }
            .map { YahtzeeResult(it) }
    }
}
