/*
 * Sends the three game requests and turns each reply into a MelriMexResponse by mapping it through
 * extractValue. The three requests fetch the current game, send a move and create a game. Each
 * request carries the user agent and server type read from appSettings at call time. makeAction
 * builds on a Game taken from an earlier response, so a caller starts with currentGame or play
 * before it can send a move.
 */
package com.melvorix.torsaria.features.galrorel.managers

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.galrorel.models.ScratchCreateRequest
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse
import rx.Observable

class GalroRelRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettings: AppSettingsManager
) {

    /**
     * The API service is built on first use through apiService, so constructing the repository
     * does not call getGalroRelApiService. Kotlin's default lazy is synchronized, so concurrent
     * first calls share one instance.
     */
    private val galroRelApiServiceLazy = lazy { gamesServiceGenerator.getGalroRelApiService() }

    private fun apiService() = galroRelApiServiceLazy.value

    fun currentGame(token: String): Observable<MelriMexResponse> {
        return apiService()
            .getCurrentGame(token,
                BaseRequest(appSettings.userAgent, appSettings.serverType)
            )
            .map { it.extractValue() }
    }

    fun makeAction(
        token: String,
        action: Int,
        lastGame: MelriMexResponse.Game
    ): Observable<MelriMexResponse> {
        // The step and game id are copied from lastGame, so the request reflects whichever
        // response the caller passes in. The single action is wrapped in a one-element list, so
        // action 2 is sent as userChoice [2].
        return apiService()
            .makeAction(token,
                BaseActionRequest(
                    actionStep = lastGame.currentStep,
                    userChoice = listOf(action),
                    gameId = lastGame.gameId,
                    language = appSettings.userAgent,
                    whence = appSettings.serverType
                )
            )
            .map { it.extractValue() }
    }

    fun play(
        token: String,
        accountId: Long,
        betSum: Float,
        bonus: LuckyWheelBonus?
    ): Observable<MelriMexResponse> {
        // With a null bonus, bonusId falls back to 0 and bonusType to NOTHING, so a play without a
        // bonus still builds a complete request.
        return apiService()
            .createGame(token,
                ScratchCreateRequest(
                    betSum = betSum,
                    bonusId = bonus?.bonusId ?: 0L,
                    bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    accountId = accountId,
                    lng = appSettings.userAgent,
                    serverType = appSettings.serverType))
            .map { it.extractValue() }
    }
}
