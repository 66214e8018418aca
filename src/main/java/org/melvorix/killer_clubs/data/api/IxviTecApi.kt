/*
 * Declares four authorized POST endpoints of the KillerClubs game service for Retrofit. Each
 * suspend call sends the token in the Authorization header with a JSON request body. Each returns
 * an IxviTecResponse inside GamesBaseResponse, which is imported as ResponseExtractor.
 */
package org.melvorix.killer_clubs.data.api

import app.game.BaseActionRequest
import app.game.BaseBonusRequest
import app.game.BaseWalletRequest
import games.ixvitec.IxviTecResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface IxviTecApi {
@POST("x1GamesAuth/KillerClubs/GetActiveGame")
    suspend fun getActiveGame(@Header("Authorization") token: String, @Body request: BaseWalletRequest): ResponseExtractor<IxviTecResponse>

    /**
     * Uses the same action request type as makeAction but a different endpoint.
     */
    @POST("x1GamesAuth/KillerClubs/GetCurrentWinGame")
    suspend fun getWin(@Header("Authorization") token: String, @Body request: BaseActionRequest): ResponseExtractor<IxviTecResponse>

    @POST("x1GamesAuth/KillerClubs/MakeAction")
    suspend fun makeAction(@Header("Authorization") token: String, @Body request: BaseActionRequest): ResponseExtractor<IxviTecResponse>

    /**
     * Receives the bonus request, which carries the bet, wallet and bonus fields.
     */
    @POST("x1GamesAuth/KillerClubs/MakeBetGame")
    suspend fun makeGame(@Header("Authorization") token: String, @Body request: BaseBonusRequest): ResponseExtractor<IxviTecResponse>
}
