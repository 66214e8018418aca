package com.melvorix.torsaria.features.getbonus.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.getbonus.models.responses.GetBonusResponse
import com.melvorix.torsaria.features.getbonus.services.GetTelvaLioService

import rx.Observable

class GetBonusRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager, private val type: TorsaRiaType) {
    /**
     * Reads getTelvaLioService from the generator on every call rather than keeping one instance
     * from construction.
     */
    private val service: () -> GetTelvaLioService = { gamesServiceGenerator.getTelvaLioService }

    fun play(token: String, betSum: Float, accountId: Long, bonus: LuckyWheelBonus?): Observable<GetBonusResponse> {
        // Without a bonus, bonus id 0 and LuckyWheelBonusType.NOTHING are sent.
        return service().createGame(token,
                BaseBonusRequest(
                        listOf(type.getGameId()),
                        bonus?.bonusId ?: 0,
                        bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                        betSum,
                        accountId,
                        appSettingsManager.userAgent,
                        appSettingsManager.serverType)).map { it.extractValue() }
    }

    /**
     * Unlike play, betSum and accountId are Int here, and gameId is the server's game id string.
     */
    fun makeAction(token: String, betSum: Int, accountId: Int, gameId: String): Observable<GetBonusResponse> =
            service().makeAction(token,
                    BaseActionRequest(
                            listOf(type.getGameId(), accountId),
                            betSum,
                            accountId,
                            gameId,
                            appSettingsManager.userAgent,
                            appSettingsManager.serverType)
            ).map { it.extractValue() }

    /**
     * Sends zero for the bet and account, and the game type id as a string in place of a game id.
     */
    fun getActiveGame(token: String): Observable<GetBonusResponse> =
            service().getActiveGame(token,
                    BaseActionRequest(
                            listOf(type.getGameId()),
                            0,
                            0,
                            type.getGameId().toString(),
                            appSettingsManager.userAgent,
                            appSettingsManager.serverType)
            ).map { it.extractValue() }
}
