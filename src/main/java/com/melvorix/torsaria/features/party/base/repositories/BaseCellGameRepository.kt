/*
 * Abstract contract for cell game data, where each of the four operations takes a session token
 * and returns an Observable of the game's state subtype.
 */
package com.melvorix.torsaria.features.party.base.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.party.base.models.CellGameState
import rx.Observable

abstract class BaseCellGameRepository<GameState : CellGameState> {

    abstract fun checkGameState(token: String): Observable<GameState>

    /**
     * makeAction and createGame take a request built by the caller, while the other two take only
     * the token.
     */
    abstract fun makeAction(token: String, request: BaseActionRequest): Observable<GameState>

    abstract fun getWin(token: String): Observable<GameState>

    abstract fun createGame(token: String, request: BaseBonusRequest): Observable<GameState>

}
