/*
 * Forwards cell game calls to a repository, building request bodies that carry the user agent and
 * server type from app settings. Each method returns the repository's Observable as is, so
 * subscribing and error handling fall to the caller.
 */
package com.melvorix.torsaria.features.party.base.managers

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.features.party.base.models.CellGameState
import com.melvorix.torsaria.features.party.base.repositories.BaseCellGameRepository
import rx.Observable

/**
 * GameState fixes which CellGameState subtype every returned Observable emits.
 */
class CellGameManager<GameState : CellGameState>(
        private val repository: BaseCellGameRepository<GameState>,
        private val appSettingsManager: AppSettingsManager) {

    /**
     * Only the token is passed here; the repository supplies any request body.
     */
    fun checkGameState(token: String): Observable<GameState> = repository.checkGameState(token)

    /**
     * action and actionParam are sent unchanged as the request's action step and chosen position.
     */
    fun makeAction(token: String, action: Int, actionParam: Int): Observable<GameState> =
        repository.makeAction(token, BaseActionRequest(actionStep = action, choicePosition = actionParam,
            language = appSettingsManager.getUserAgent(), whence = appSettingsManager.serverType))

    fun getWin(token: String): Observable<GameState> = repository.getWin(token)

    /**
     * A null bonus sends bonus id 0 and type NOTHING, otherwise both come from the bonus;
     * accountId is sent as walletId and betSum as bet.
     */
    fun createZenviTra(token: String, betSum: Float, accountId: Long, bonus: LuckyWheelBonus?): Observable<GameState> =
        repository.createGame(
                token = token,
                request = BaseBonusRequest(
                        bonus = bonus?.bonusId ?: 0L,
                        bet = betSum,
                        bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                        walletId = accountId,
                        lng = appSettingsManager.getUserAgent(),
                        whence = appSettingsManager.serverType
                )
        )
}
