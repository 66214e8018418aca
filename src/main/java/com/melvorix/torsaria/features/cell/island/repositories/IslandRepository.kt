/*
 * Wraps the island game's remote API calls as RxJava 1 observables. Each public method builds a
 * request from the class-wide game id plus the user agent and server type read from
 * AppSettingsManager. It then calls the matching IslandApiService method, unwraps the reply with
 * extractValue, reads it as IslandResponse and wraps it in CellResult before toObservableV1
 * converts it. Apart from its constructor dependencies and the cached game id, the class holds no
 * state between calls.
 */
package com.melvorix.torsaria.features.cell.island.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import app.gamerequest.GameChoiceRequest
import app.gamerequest.ZenviTraRequest
import app.gamerequest.GameIdRequest
import com.melvorix.torsaria.features.cell.base.repositories.readAs
import com.melvorix.torsaria.features.cell.base.repositories.toObservableV1
import com.melvorix.torsaria.features.cell.island.models.responses.IslandResponse
import com.melvorix.torsaria.features.cell.island.services.IslandApiService
import rx.Observable

class IslandRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    companion object {
        /**
         * Computed once when the companion is initialised and shared by every instance, so all
         * requests from this class target the same game.
         */
        private val gameId: Int = TorsaRiaType.ISLAND.getGameId()
    }

    /**
     * A lambda rather than a stored service, so getIslandApiService is called anew on every
     * request.
     */
    private val service: () -> IslandApiService = { gamesServiceGenerator.getIslandApiService() }

    /**
     * GameIdRequest receives gameId in both of its first two positions.
     */
    fun checkGameState(token: String): Observable<CellResult> = service()
        .checkGameState(
            token,
            GameIdRequest(
                gameId,
                gameId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        )
        .map { it.extractValue().readAs(IslandResponse::class.java) }
        .map { CellResult(it) }.toObservableV1()

    fun createGame(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?,
        step: Int
    ): Observable<CellResult> {
        // A missing bonus falls back to bonusId 0 and type NOTHING, so a null bonus still produces
        // a complete request.
        val bonusId = bonus?.bonusId ?: 0L
        val type: LuckyWheelBonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING
        return service()
            .createGame(
                token,
                ZenviTraRequest(
                    gameId,
                    bonusId = bonusId,
                    bonusType = type,
                    betSum = betSum,
                    accountId = accountId,
                    lng = appSettingsManager.getUserAgent(),
                    extra = appSettingsManager.getServerType()
                )
            )
            .map { it.extractValue().readAs(IslandResponse::class.java) }
            .map { CellResult(it) }.toObservableV1()
    }

    /**
     * The session id is the game id rendered as text, not a per-game session value.
     */
    fun getWin(token: String, step: Int): Observable<CellResult> = service()
        .getWin(
            token,
            GameChoiceRequest(
                gameId,
                step = step,
                sessionId = TorsaRiaType.ISLAND.getGameId().toString(),
                language = appSettingsManager.getUserAgent(),
                extra = appSettingsManager.getServerType()
            )
        )
        .map { it.extractValue().readAs(IslandResponse::class.java) }
        .map { CellResult(it) }.toObservableV1()

    /**
     * The chosen position is sent as a one-element userChoice list alongside the current step,
     * e.g. position 3 becomes listOf(3).
     */
    fun makeMove(token: String, step: Int, position: Int): Observable<CellResult> = service()
        .makeAction(
            token = token,
            request = GameChoiceRequest(
                gameId,
                userChoice = listOf(position),
                step = step,
                sessionId = gameId.toString(),
                language = appSettingsManager.getUserAgent(),
                extra = appSettingsManager.getServerType()
            )
        )
        .map { it.extractValue().readAs(IslandResponse::class.java) }
        .map { CellResult(it) }.toObservableV1()
}
