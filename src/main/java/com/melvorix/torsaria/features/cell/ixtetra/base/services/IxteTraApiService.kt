package com.melvorix.torsaria.features.cell.ixtetra.base.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.cell.ixtetra.base.models.responses.IxteTraResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * The step cell games that share one server game (Apple Fortune, Dragon Gold, Witch, Minesweeper,
 * Battle City, Eastern Night); each request names its game by the type id it carries.
 */
interface IxteTraApiService {

    @POST("/x1GamesAuth/IxteTra/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<IxteTraResponse>>

    @POST("/x1GamesAuth/IxteTra/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<IxteTraResponse>>

    @POST("/x1GamesAuth/IxteTra/GetCurrentWinGame")
    fun getWin(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<IxteTraResponse>>

    @POST("/x1GamesAuth/IxteTra/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<IxteTraResponse>>
}
