/*
 * Runs a cell game over a remote API service. Each method builds a request that carries the token
 * plus the user agent and server type from the settings manager, then sends it to the service. The
 * response value is unwrapped with extractValue, read as SoltaVexResponse and wrapped in
 * CellResult. The result is then turned into an RxJava 1 Observable, so all four calls produce the
 * same result type.
 */
package com.melvorix.torsaria.features.cell.soltavex.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import games.BonusBetRequest
import games.BaseLangRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.base.repositories.readAs
import com.melvorix.torsaria.features.cell.base.repositories.toObservableV1
import com.melvorix.torsaria.features.cell.soltavex.models.responses.SoltaVexResponse
import com.melvorix.torsaria.features.cell.soltavex.services.SoltaVexApiService
import rx.Observable

class SoltaVexRepository(
    gameServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager) {
    /**
     * A lambda rather than a stored field, so getSoltaVexApiService is called again for every
     * request.
     */
    private val apiProvider: () -> SoltaVexApiService =
        { gameServiceGenerator.getSoltaVexApiService() }

    fun createGame(token: String, sum: Float, accountId: Long, bonus: LuckyWheelBonus?,
                   steps: Int): Observable<CellResult> {
        // Without a bonus, the request sends bonus id 0 and type NOTHING. The step count travels
        // as a one-element list, so steps = 3 becomes listOf(3).
        return apiProvider.invoke().createGame(
            token, BonusBetRequest(
                listOf(steps), bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                sum, accountId, appSettingsManager.userAgent, appSettingsManager.serverType)
        )
            .map { it.extractValue() }
            .map { CellResult(it.readAs(SoltaVexResponse::class.java)) }.toObservableV1()
    }

    fun makeMove(token: String, actionStepNumber: Int, position: Int): Observable<CellResult> {
        // Sends the step number together with the chosen cell position.
        return apiProvider.invoke().makeAction(token, BaseActionRequest(actionStep = actionStepNumber,
                choicePosition = position, language = appSettingsManager.userAgent, whence = appSettingsManager.serverType))
            .map { it.extractValue() }
            .map { CellResult(it.readAs(SoltaVexResponse::class.java)) }.toObservableV1()
    }

    fun checkGameState(token: String): Observable<CellResult> {
        // Carries nothing beyond the token and the settings-derived fields, so it reads state
        // without changing it.
        return apiProvider.invoke().checkGameState(
            token, BaseLangRequest(appSettingsManager.userAgent, appSettingsManager.serverType)
        )
            .map { it.extractValue() }
            .map { CellResult(it.readAs(SoltaVexResponse::class.java)) }.toObservableV1()
    }

    fun getWin(token: String, stepCount: Int): Observable<CellResult> {
        // Unlike makeMove, this request sets no choice position, only the step count.
        return apiProvider.invoke().getWin(token,
            BaseActionRequest(actionStep = stepCount, language = appSettingsManager.userAgent, whence = appSettingsManager.serverType)
        )
            .map { it.extractValue() }
            .map { CellResult(it.readAs(SoltaVexResponse::class.java)) }.toObservableV1()
    }
}
