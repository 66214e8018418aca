/*
 * Wraps the SwampLand game API behind four calls that each return an RxJava 1 Observable of
 * CellResult. Every call builds a request with the user agent and server type from
 * AppSettingsManager and sends it with the caller's token. The response is unwrapped with
 * extractValue, read as SwampLandResponse and wrapped in a CellResult. The calls share no state
 * beyond the settings manager and the service supplier.
 */
package com.melvorix.torsaria.features.cell.swampland.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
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
import com.melvorix.torsaria.features.cell.swampland.models.responses.SwampLandResponse
import com.melvorix.torsaria.features.cell.swampland.services.SwampLandApiService
import rx.Observable

class SwampLandRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    // The service is fetched from the generator on every request
    private val service: () -> SwampLandApiService = { gamesServiceGenerator.getSwampLandApiService() }

    /**
     * Sends only the language and server type with the token, so no bet or move data goes with
     * this request.
     */
    fun checkGameState(token: String): Observable<CellResult> = service()
        .checkGameState(token, BaseLangRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
        .map { it.extractValue().readAs(SwampLandResponse::class.java) }
        .map { CellResult(it) }.toObservableV1()

    /**
     * A null bonus sends bonus id 0 and type NOTHING. For example, bonus null with betSum 10f
     * gives bonus 0L, NOTHING and bet 10. The accountId goes in as walletId.
     */
    fun createGame(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?,
        count: Int
    ): Observable<CellResult> = service().createGame(
        token,
        BonusBetRequest(
            bonus = bonus?.bonusId ?: 0L,
            bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
            bet = betSum,
            walletId = accountId,
            lng = appSettingsManager.getUserAgent(),
            whence = appSettingsManager.getServerType()
        )
    )
        .map { it.extractValue().readAs(SwampLandResponse::class.java) }
        .map { CellResult(it) }.toObservableV1()

    /**
     * The one chosen position is wrapped in a single-element list, and accountId fills the second
     * positional argument of BaseActionRequest.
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
            language = appSettingsManager.getUserAgent(),
            whence = appSettingsManager.getServerType()
        )
    )
        .map { it.extractValue().readAs(SwampLandResponse::class.java) }
        .map { CellResult(it) }.toObservableV1()

    /**
     * The accountId is sent as actionStep and no list of positions is passed, so that field keeps
     * the default of BaseActionRequest.
     */
    fun getWin(
        token: String,
        accountId: Int
    ): Observable<CellResult> = service().getWin(
        token,
        BaseActionRequest(
            actionStep = accountId,
            language = appSettingsManager.getUserAgent(),
            whence = appSettingsManager.getServerType()
        )
    )
        .map { it.extractValue().readAs(SwampLandResponse::class.java) }
        .map { CellResult(it) }.toObservableV1()
}
