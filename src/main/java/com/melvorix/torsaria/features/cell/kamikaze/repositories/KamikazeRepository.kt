package com.melvorix.torsaria.features.cell.kamikaze.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.kamikaze.models.responses.KamikazeResponse
import com.melvorix.torsaria.features.cell.kamikaze.services.KamikazeApiService
import rx.Observable

class KamikazeRepository(gamesServiceGenerator: GamesServiceGenerator,
                         private val appSettingsManager: AppSettingsManager) {

    // Asks the generator for the service on every call
    private val service: () -> KamikazeApiService = { gamesServiceGenerator.kamikazeApiService() }

    /**
     * Makes a second request for the coefficients and pairs them with the game response. If either
     * request fails, the whole result fails.
     */
    private fun addCoeffs(token: String, response: KamikazeResponse): Observable<CellResult> {
        return service().getCoef(token, BaseRequest(appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()))
                .map { it.extractValue() }
                .map { CellResult(response, it) }
    }

    fun checkGameState(token: String): Observable<CellResult> {
        return service().checkGameState(token, BaseRequest(appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()))
                .map { it.extractValue() }
                .flatMap { addCoeffs(token, it) }
    }

    fun createGame(token: String, betSum: Float, choice: Long, bonus: LuckyWheelBonus?, beforeGameCoef: Int):
            Observable<CellResult> {
        // With no bonus, bonusId 0 and LuckyWheelBonusType.NOTHING are sent in place of a bonus.
        return service().createGame(token, BaseBonusRequest(
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                walletFrom = choice,
                sum = betSum,
                userAgent = appSettingsManager.getUserAgent(),
                serverType = appSettingsManager.getServerType()
        ))
                .map { it.extractValue() }
                .flatMap { addCoeffs(token, it) }
    }

    /**
     * Unlike createGame and checkGameState, this skips the coefficient request, so CellResult is
     * built from the response alone.
     */
    fun getWin(token: String, moveIndex: Int): Observable<CellResult> {
        return service().getWin(token, BaseActionRequest(activeSquareFive = moveIndex,
                userAgent = appSettingsManager.getUserAgent(),
                serverType = appSettingsManager.getServerType()
        ))
                .map { it.extractValue() }
                .map { CellResult(it) }
    }

    fun makeMove(token: String, moveIndex: Int, choice: Int): Observable<CellResult> {
        // The chosen cell is sent as a one-element position list. moveIndex goes as
        // activeSquareFive, as in getWin.
        return service().makeAction(token, BaseActionRequest(position = listOf(choice),
                activeSquareFive = moveIndex,
                userAgent = appSettingsManager.getUserAgent(),
                serverType = appSettingsManager.getServerType()))
                .map { it.extractValue() }
                .map { CellResult(it) }
    }
}
