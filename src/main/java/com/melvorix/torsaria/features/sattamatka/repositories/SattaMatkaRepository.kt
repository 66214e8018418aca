/*
 * Wraps the Satta Matka API service with two calls, one that fetches the coefficient list and one
 * that places a bet. Both read the user agent (sent as the language) and the server type from
 * AppSettingsManager at call time. Both unwrap the server envelope with extractValue before
 * emitting through a Single, and playGame also wraps the unwrapped value in a SattaMatkaResult.
 */
package com.melvorix.torsaria.features.sattamatka.repositories

import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.sattamatka.models.SattaMatkaResult
import com.melvorix.torsaria.features.sattamatka.models.requests.SattaMatkaRequest
import io.reactivex.Single

class SattaMatkaRepository(gamesServiceGenerator: GamesServiceGenerator,
                           private val appSettingsManager: AppSettingsManager) {
    /**
     * This is a lambda, not a stored service, so getSattaMatkaApiService is called again for every
     * request.
     */
    private val service = { gamesServiceGenerator.getSattaMatkaApiService() }

    fun getCoefficients(): Single<List<Double>> {
        val userAgent = appSettingsManager.getUserAgent()
        val serverType = appSettingsManager.serverType

        return service()
                .getCoefs(BaseRequest(
                        lng = userAgent,
                        whence = serverType
                ))
                .map { it.extractValue() }
    }

    fun playGame(token: String,
                 activeId: Long,
                 betSum: Float,
                 bonus: LuckyWheelBonus?,
                 firstNumbersList: List<Int>,
                 secondNumbersList: List<Int>,
                 choosePositionsCount: Int,
                 choosePositions: List<Int>): Single<SattaMatkaResult> = service()
            .playGame(token = token,
                    body = SattaMatkaRequest(
                            bonusId = bonus?.bonusId ?: 0,
                            bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                            activeId = activeId,
                            betSum = betSum,

                            firstNumbersList = firstNumbersList,
                            secondNumbersList = secondNumbersList,
                            choosePositionsCount = choosePositionsCount,
                            choosePositions = choosePositions,

                            lng = appSettingsManager.getUserAgent(),
                            serverType = appSettingsManager.serverType
                    ))
            .map { it.extractValue() }
            .map { SattaMatkaResult(it) }
}
