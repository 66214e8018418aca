/*
 * Wraps four BuraApiService endpoints, sending the token plus the language and server settings
 * from AppSettingsManager, and unwraps each reply into a BuraGameState. Each call stores the
 * controlTry of every emitted state in one shared field, and makeAction sends that stored value
 * back. Until createGame, getCurrentGame or concede emits a state, makeAction sends the initial 0.
 */
package com.melvorix.torsaria.features.bura.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.bura.models.BuraCard
import com.melvorix.torsaria.features.bura.models.BuraGameState
import com.melvorix.torsaria.features.bura.models.BuraMakeActionRequest
import com.melvorix.torsaria.features.bura.services.BuraApiService
import rx.Observable

class BuraRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * Reads buraApiService from the generator on every call rather than keeping one instance.
     */
    private val service: () -> BuraApiService = { gamesServiceGenerator.buraApiService }

    // Last control value from the server, sent back with the next action
    private var controlTry: Int = 0

    /**
     * Closes the game through closeGame and still records the returned controlTry, so a later
     * makeAction would send that value.
     */
    fun concede(token: String): Observable<BuraGameState> {
        return service().closeGame(token, BaseRequest(appSettingsManager.userAgent, appSettingsManager.serverType))
            .map { it.extractValue() }
            .doOnNext { state ->
                controlTry = state.controlTry
            }
    }

    /**
     * A null bonus becomes bonusId 0 and LuckyWheelBonusType.NOTHING. The userAgent goes out as
     * the language and serverType goes out as serverId.
     */
    fun createGame(token: String, accountId: Long, betSum: Float, bonus: LuckyWheelBonus?): Observable<BuraGameState> {
        return service().createGame(
            token, BaseBonusRequest(
                bonusId = bonus?.bonusId ?: 0,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                sum = betSum,
                accountId = accountId,
                language = appSettingsManager.userAgent,
                serverId = appSettingsManager.serverType
            )
        )
            .map { it.extractValue() }
            .doOnNext { response ->
                controlTry = response.controlTry
            }
    }

    /**
     * Fetches the game in progress and records its controlTry, in the same way as the other calls.
     */
    fun getCurrentGame(token: String): Observable<BuraGameState> {
        return service().getCurrentGame(token, BaseRequest(appSettingsManager.userAgent, appSettingsManager.serverType))
            .map { it.extractValue() }
            .doOnNext { state ->
                controlTry = state.controlTry
            }
    }

    /**
     * The request reads controlTry when this method runs, not when the Observable is subscribed.
     * cardCount is playerCards.size, so three cards give 3 and an empty list gives 0.
     */
    fun makeAction(
        token: String,
        openCards: Boolean,
        playerCards: List<BuraCard>
    ): Observable<BuraGameState> {
        return service().makeAction(
            token, BuraMakeActionRequest(
                controlTry = controlTry,
                openCards = openCards,
                cardCount = playerCards.size,
                playerCards = playerCards,
                language = appSettingsManager.userAgent,
                serverType = appSettingsManager.serverType
            )
        )
            .map { it.extractValue() }
            .doOnNext { response ->
                controlTry = response.controlTry
            }
    }
}
