package com.melvorix.torsaria.features.domino.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.domino.models.DominoMakeActionRequest
import com.melvorix.torsaria.features.domino.models.DominoResponse
import com.melvorix.torsaria.features.domino.services.DominoApiService
import com.melvorix.torsaria.features.domino.views.BoneState
import rx.Observable

class DominoRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    private val serviceProvider: () -> DominoApiService = { gamesServiceGenerator.getDominoApiService() }

    fun createGame(
        token: String,
        sum: Float,
        bonus: LuckyWheelBonus?,
        activeId: Long
    ): Observable<DominoResponse> {
        val service = serviceProvider()
        return service.createGame(
            token,
            BaseBonusRequest(
                sum = sum,
                bonusId = bonus?.bonusId ?: 0,
                type = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                activeId = activeId,
                language = appSettingsManager.userAgent,
                serverType = appSettingsManager.serverType
            )
        ).map { it.extractValue() }
    }

    fun getLastGame(token: String): Observable<DominoResponse> =
        serviceProvider().getLastGame(
            token,
            BaseRequest(
                language = appSettingsManager.userAgent,
                serverType = appSettingsManager.serverType
            )
        ).map { it.extractValue() }

    fun makeAction(
        token: String,
        game: DominoResponse?,
        activeBone: BoneState?,
        params: DominoMakeActionRequest.ConsumeParams?
    ): Observable<DominoResponse> {
        val service = serviceProvider()
        val makeActionRequest = DominoMakeActionRequest(
            domino = intArrayOf(activeBone?.firstValue ?: 0, activeBone?.secondValue ?: 0),
            edgeSum = if (params?.skipped == true) 0 else 1,
            gameId = game?.gameId,
            activeId = game?.activeId ?: 0,
            dominoIndex = if (activeBone?.firstValue != params?.index) 1 else 0,
            language = appSettingsManager.userAgent,
            serverType = appSettingsManager.serverType
        )
        return service.makeAction(
            token,
            makeActionRequest
        ).map { it.extractValue() }
    }

    fun skip(token: String, game: DominoResponse?): Observable<DominoResponse> {
        val service = serviceProvider()
        return service.skip(
            token,
            BaseActionRequest(
                activeId = game?.activeId ?: 0,
                gameId = game?.gameId,
                language = appSettingsManager.userAgent,
                serverType = appSettingsManager.serverType
            )
        ).map { it.extractValue() }
    }

    fun takeFromMarket(token: String, game: DominoResponse?): Observable<DominoResponse> {
        val service = serviceProvider()
        return service.takeFromMarket(
            token,
            BaseActionRequest(
                activeId = game?.activeId ?: 0,
                gameId = game?.gameId,
                language = appSettingsManager.userAgent,
                serverType = appSettingsManager.serverType
            )
        ).map { it.extractValue() }
    }
}
