/*
 * Sends the three bonus game requests through GetTelvaLioService: starting a game, taking a step
 * and fetching the active game. Each reply is mapped through extractValue. Every request carries
 * the game id of the configured TorsaRiaType, plus the user agent and server type read from
 * AppSettingsManager at call time. The service is fetched anew from the generator for every
 * request. The GetBonusResponse returned here is the app.bonus6 type.
 */
package com.melvorix.torsaria.features.getbonus.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import app.bonus6.GetBonusResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.getbonus.services.GetTelvaLioService
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class GetBonusRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager, private val type: TorsaRiaType) {
    /**
     * Reads getGetTelvaLioService from the generator on every call rather than keeping one instance
     * from construction.
     */
    private val service: () -> GetTelvaLioService = { gamesServiceGenerator.getGetTelvaLioService() }

    fun play(token: String, betSum: Float, accountId: Long, bonus: LuckyWheelBonus?): Single<GetBonusResponse> {
        // Without a bonus, bonus id 0 and BonusTypeResponse.NOTHING are sent.
        return service().createGame(token,
                BonusBetRequest(
                        listOf(type.getGameId()),
                        bonus?.bonusId ?: 0,
                        BonusTypeResponse.values().find { it.name == bonus?.bonusType?.name } ?: BonusTypeResponse.NOTHING,
                        betSum,
                        accountId,
                        appSettingsManager.userAgent,
                        appSettingsManager.serverType)).map { it.extractValue() }
    }

    /**
     * Unlike the other requests, this id list holds both the game id and accountId. accountId is
     * an Int here but a Long in play.
     */
    fun makeAction(token: String, betSum: Int, accountId: Int, gameId: String): Single<GetBonusResponse> =
            service().makeAction(token,
                    ChoiceStepRequest(
                            listOf(type.getGameId(), accountId),
                            betSum,
                            accountId,
                            gameId,
                            appSettingsManager.userAgent,
                            appSettingsManager.serverType)
            ).map { it.extractValue() }

    /**
     * Sends a step request with zero sum and zero account, and passes the game id as the gameId
     * string. For example, a getGameId() of 7 would be sent as "7".
     */
    fun getActiveGame(token: String): Single<GetBonusResponse> =
            service().getActiveGame(token,
                    ChoiceStepRequest(
                            listOf(type.getGameId()),
                            0,
                            0,
                            type.getGameId().toString(),
                            appSettingsManager.userAgent,
                            appSettingsManager.serverType)
            ).map { it.extractValue() }
}
