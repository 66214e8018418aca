/*
 * Sends game actions for one game type to a remote service and turns each reply into a CellResult.
 * Each of the four public methods builds a request carrying the game id taken from type, the user
 * agent as language and the server type as whence. Each one then unwraps the reply with
 * extractValue before mapping it. The methods share no mutable state, and the Observable they
 * return does the work only when subscribed.
 */
package com.melvorix.torsaria.features.cell.ixtetra.base.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import rx.Observable

class IxteTraRepository(
    private val type: TorsaRiaType,
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * A lambda rather than a stored service, so the generator is asked for the API service afresh
     * on each call instead of once at construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getIxteTraApiService() }

    fun checkGameState(token: String): Observable<CellResult> {
        return serviceProvider()
                .checkGameState(
                        token,
                        BaseActionRequest(listOf(type.getGameId()),
                                language = appSettingsManager.getUserAgent(),
                                whence = appSettingsManager.getServerType()
                        )
                )
                .map { it.extractValue() }
                .map { CellResult(it) }
    }

    /**
     * A null bonus is sent as bonus id 0L with type NOTHING, so a game with no bonus still builds
     * a full BaseBonusRequest.
     */
    fun createGame(
            token: String,
            sum: Float,
            activeId: Long,
            bonus: LuckyWheelBonus?,
            count: Int
    ): Observable<CellResult> {
        return serviceProvider().createGame(token,
                BaseBonusRequest(
                        listOf(type.getGameId()), bonus?.bonusId ?: 0L,
                        bonus?.bonusType ?: LuckyWheelBonusType.NOTHING, sum, activeId,
                        lng = appSettingsManager.getUserAgent(),
                        whence = appSettingsManager.getServerType()

                )
        )
                .map { it.extractValue() }
                .map { CellResult(it) }
    }


    /**
     * The Int sum is passed as the second positional argument of BaseActionRequest, unlike
     * createGame, which takes a Float sum.
     */
    fun getWin(token: String, sum: Int): Observable<CellResult> {
        return serviceProvider()
                .getWin(
                        token,
                        BaseActionRequest(
                                listOf(type.getGameId()), sum,
                                language = appSettingsManager.getUserAgent(),
                                whence = appSettingsManager.getServerType()
                        )
                )
                .map { it.extractValue() }
                .map { CellResult(it) }
    }

    /**
     * Position and actionStep fill the positional slots after the game id list, in that order, so
     * swapping them changes the request sent.
     */
    fun makeMove(token: String, position: Int, actionStep: Int): Observable<CellResult> {
        return serviceProvider()
                .makeAction(
                        token,
                        BaseActionRequest(
                                listOf(type.getGameId()),
                                position,
                                actionStep,
                                language = appSettingsManager.getUserAgent(),
                                whence = appSettingsManager.getServerType()
                        )
                )
                .map { it.extractValue() }.map { CellResult(it) }
    }


}
