package com.melvorix.torsaria.features.cell.swampland.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.swampland.models.responses.SwampLandResponse
import com.melvorix.torsaria.features.cell.swampland.services.SwampLandApiService
import rx.Observable

/**
 * Every call reads the user agent and server type from AppSettingsManager when the request is
 * built. Each response is unwrapped with extractValue and then wrapped in CellResult.
 */
class SwampLandRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    // The service is fetched from the generator on every request
    private val service: () -> SwampLandApiService = { gamesServiceGenerator.swampLandApiService }

    fun checkGameState(token: String): Observable<CellResult> = service()
        .checkGameState(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
        .map(GamesBaseResponse<SwampLandResponse>::extractValue)
        .map(::CellResult)

    /**
     * With no bonus, the request sends bonus id 0 and type NOTHING, so a plain bet still fills
     * both bonus fields.
     */
    fun createGame(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?,
        count: Int
    ): Observable<CellResult> = service().createGame(
        token,
        BaseBonusRequest(
            bonusId = bonus?.bonusId ?: 0L,
            bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
            betSum = betSum,
            accountId = accountId,
            userAgent = appSettingsManager.getUserAgent(),
            serverType = appSettingsManager.getServerType()
        )
    )
        .map(GamesBaseResponse<SwampLandResponse>::extractValue)
        .map(::CellResult)

    /**
     * The chosen cell is sent as a one-element list, because BaseActionRequest takes its choices
     * as a list.
     */
    fun makeMove(
        token: String,
        accountId: Int,
        position: Int
    ): Observable<CellResult> = service().makeAction(
        token,
        BaseActionRequest(
            listOf(position),
            accountId,
            userAgent = appSettingsManager.getUserAgent(),
            serverType = appSettingsManager.getServerType()
        )
    )
        .map(GamesBaseResponse<SwampLandResponse>::extractValue)
        .map(::CellResult)

    fun getWin(
        token: String,
        accountId: Int
    ): Observable<CellResult> = service().getWin(
        token,
        BaseActionRequest(
            actionStep = accountId,
            userAgent = appSettingsManager.getUserAgent(),
            serverType = appSettingsManager.getServerType()
        )
    )
        .map(GamesBaseResponse<SwampLandResponse>::extractValue)
        .map(::CellResult)
}
