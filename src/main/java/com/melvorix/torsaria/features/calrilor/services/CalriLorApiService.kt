package com.melvorix.torsaria.features.calrilor.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.torsaria.features.calrilor.models.CalriLorCompleteResponse
import com.melvorix.torsaria.features.calrilor.models.CalriLorGame
import com.melvorix.torsaria.features.calrilor.models.CalriLorGamesResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Guess Card: a bet opens a game, the guess completes it; the account's open games can be read
 * back.
 */
interface CalriLorApiService {

    @POST("/x1GamesAuth/CalriLor/MakeBetGame")
    fun postNewGame(
        @Header("Authorization") token: String,
        @Body request: BaseBetRequest
    ): Observable<GamesBaseResponse<CalriLorGame>>

    @POST("/x1GamesAuth/CalriLor/MakeAction")
    fun postCompleteGame(
        @Header("Authorization") token: String,
        @Body request: CalriLorCompleteResponse
    ): Observable<GamesBaseResponse<CalriLorGame>>

    @POST("/x1GamesAuth/CalriLor/GetActiveGame")
    fun getGame(
        @Header("Authorization") token: String,
        @Body request: BaseWalletRequest
    ): Observable<GamesBaseResponse<CalriLorGamesResponse>>
}
