/*
 * Client for the thimbles game endpoints: it starts a round, fetches the current game and
 * completes a round, each through ThimblesApiService with a token and a request body filled with
 * the user agent and server type from AppSettingsManager. Every reply arrives wrapped in
 * BaseResponse and is unwrapped with extractValue. Only getGame goes on to map the result, turning
 * it into a ThimblesGame.
 */
package com.melvorix.torsaria.features.thimbles.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository
import com.melvorix.torsaria.features.thimbles.models.GameResponse
import com.melvorix.torsaria.features.thimbles.models.NewGameRequest
import com.melvorix.torsaria.features.thimbles.models.NewGameResponse
import com.melvorix.torsaria.features.thimbles.models.ThimblesGame
import com.melvorix.torsaria.features.thimbles.services.ThimblesApiService
import com.melvorix.torsaria.utils.mappers.ThimblesGameMapper
import com.melvorix.onexservice.data.models.BaseResponse
import io.reactivex.Observable
import io.reactivex.Single

class ThimblesRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
    type: TorsaRiaType,
    private val thimblesGameMapper: ThimblesGameMapper
) : FactorsRepository(gamesServiceGenerator) {

    // The service is requested from the generator on every call
    private val service: () -> ThimblesApiService = { gamesServiceGenerator.getThimblesApiService() }

    /**
     * Finishes the round named by gameId. The language and whence values are read when this method
     * runs, not when the Observable is subscribed, because the request is built as an argument
     * here.
     */
    fun completeGame(
        token: String,
        gameId: String
    ): Observable<NewGameResponse> {
        return service()
            .postCompleteGame(
                token,
                BaseActionRequest(
                    gameId = gameId,
                    language = appSettingsManager.getUserAgent(),
                    whence = appSettingsManager.getServerType()
                )
            )
            .map(BaseResponse<NewGameResponse, ServerError>::extractValue)
    }

    /**
     * Returns a Single rather than an Observable. The unwrapped GameResponse, whose fields may be
     * null, is handed to thimblesGameMapper, which produces the non-null ThimblesGame.
     */
    fun getGame(token: String): Single<ThimblesGame> {
        return service().getGame(token, BaseRequest(
            lng = appSettingsManager.getUserAgent(),
            whence = appSettingsManager.getServerType()
        ))
            .map(BaseResponse<GameResponse, ServerError>::extractValue)
            .map(thimblesGameMapper::map)
    }

    /**
     * Starts a round. The factor goes into NewGameRequest under key FB, while bet and accountId
     * pass through to BaseBetRequest. The reply is unwrapped to a NewGameResponse that carries a
     * gameId.
     */
    fun newGame(
        token: String,
        factor: Int,
        bet: Float,
        accountId: Long
    ): Observable<NewGameResponse> {
        return service()
            .postNewGame(
                token,
                NewGameRequest(
                    factor = factor,
                    bet = bet,
                    accountId = accountId,
                    lng = appSettingsManager.getUserAgent(),
                    serverType = appSettingsManager.getServerType()
                )
            )
            .map(BaseResponse<NewGameResponse, ServerError>::extractValue)
    }

}
