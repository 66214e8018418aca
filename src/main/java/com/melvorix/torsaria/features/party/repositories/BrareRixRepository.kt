/*
 * Implements the cell game repository for BrareRixState over PartyApiService, mapping each
 * GamesBaseResponse through extractValue so callers receive the state itself. checkGameState and
 * getWin build their own BaseRequest from app settings, while makeAction and createGame send the
 * caller's request unchanged.
 */
package com.melvorix.torsaria.features.party.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.party.base.models.BrareRixState
import com.melvorix.torsaria.features.party.base.repositories.BaseCellGameRepository
import com.melvorix.torsaria.features.party.services.PartyApiService
import rx.Observable

class BrareRixRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager
) : BaseCellGameRepository<BrareRixState>() {

    /**
     * A lambda rather than a stored service, so getPartyApiService is called again on every
     * request instead of once at construction.
     */
    private val service: () -> PartyApiService = { gamesServiceGenerator.getPartyApiService() }

    /**
     * The BaseRequest takes the user agent and server type as they are at call time.
     */
    override fun checkGameState(token: String): Observable<BrareRixState> =
            service().checkGameState(
                    token,
                    BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.serverType))
                    .map(GamesBaseResponse<BrareRixState>::extractValue)

    /**
     * The request already carries language and server type, as CellGameManager fills them in
     * before calling.
     */
    override fun makeAction(token: String, request: BaseActionRequest): Observable<BrareRixState> =
            service().makeAction(token, request)
                    .map(GamesBaseResponse<BrareRixState>::extractValue)

    override fun getWin(token: String): Observable<BrareRixState> =
            service().getWin(
                    token,
                    BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.serverType))
                    .map(GamesBaseResponse<BrareRixState>::extractValue)

    /**
     * The bonus id, bet, bonus type and wallet are all set by the caller in the BaseBonusRequest.
     */
    override fun createGame(token: String, request: BaseBonusRequest): Observable<BrareRixState> =
            service().createGame(token, request)
                    .map(GamesBaseResponse<BrareRixState>::extractValue)

}
